/*
 * Abstract data binding for the games screen layout. It exposes five fragment container views and
 * a button as final fields, assigned once in the constructor, and keeps the bound
 * YourGamesFragment. Callers get an instance from inflate, which inflates the layout through
 * ViewDataBinding. The concrete subclass implements the fragment setter that fills the protected
 * field.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brisania.lr_android.ui.rooms.apps.YourGamesFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentYourGamesBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainerFive;
    public final FragmentContainerView fragmentContainerFour;
    public final FragmentContainerView fragmentContainerOne;
    public final FragmentContainerView fragmentContainerThree;
    public final FragmentContainerView fragmentContainerTwo;
    public final MaterialButton moreAppsButton;
    /**
     * Null until the subclass's setter stores a fragment. No getter is declared here, so only
     * subclasses can read it.
     */
    protected YourGamesFragment yourGamesFragment;

    public abstract void setYourGamesFragment(YourGamesFragment yourGamesFragment);

    /**
     * Arguments come as containers one, two and three, then the button, then containers four and
     * five. This differs from the field order, so callers must pass them in this sequence.
     */
    protected FragmentYourGamesBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainerOne, FragmentContainerView fragmentContainerTwo, FragmentContainerView fragmentContainerThree, MaterialButton moreAppsButton, FragmentContainerView fragmentContainerFour, FragmentContainerView fragmentContainerFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerOne = fragmentContainerOne;
        this.fragmentContainerTwo = fragmentContainerTwo;
        this.fragmentContainerThree = fragmentContainerThree;
        this.moreAppsButton = moreAppsButton;
        this.fragmentContainerFour = fragmentContainerFour;
        this.fragmentContainerFive = fragmentContainerFive;
    }

    public static FragmentYourGamesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentYourGamesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the games layout producing a binding of this type.
        return (FragmentYourGamesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_your_games, root, attachToRoot, component);
    }
}
