/*
 * Declares the v1 gender screen's four views and its fragment variable. inflate builds the
 * concrete binding through the data binding library, which fills these fields, and setFragment is
 * left to that subclass.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.signUpIn.v1.GenderSelectorFragment;


/**
 * The views of fragment_gender_v1_selector that the v1 gender screen reads: the two options' icons
 * (tapped to choose) and labels, which the screen tints to show the choice.
 */
public abstract class FragmentGenderV1SelectorBinding extends ViewDataBinding {
    public final ImageView femaleIcon;
    public final TextView femaleLabel;
    public final ImageView maleIcon;
    public final TextView maleLabel;

    /**
     * Null until setFragment is called; the subclass reads it when it attaches the click handlers.
     */
    @Bindable
    protected GenderSelectorFragment mFragment;

    /**
     * The four views arrive already found; FragmentGenderV1SelectorBindingImpl passes a
     * localFieldCount of 0.
     */
    protected FragmentGenderV1SelectorBinding(Object bindingComponent, View root, int localFieldCount, ImageView femaleIcon, TextView femaleLabel, ImageView maleIcon, TextView maleLabel) {
        super(bindingComponent, root, localFieldCount);
        this.femaleIcon = femaleIcon;
        this.femaleLabel = femaleLabel;
        this.maleIcon = maleIcon;
        this.maleLabel = maleLabel;
    }

    public abstract void setFragment(GenderSelectorFragment fragment);

    /**
     * Uses the default binding component; the cast relies on the library returning a binding of
     * this type for this layout.
     */
    public static FragmentGenderV1SelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentGenderV1SelectorBinding) ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.fragment_gender_v1_selector, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
