package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the fragment_installing_apps layout; two shortcut views and the list are fixed
 * at construction.
 */
public abstract class getEnvironmentProvider extends ViewDataBinding {

    public final setShortcut firstShortcut;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final setShortcut secondShortcut;


    protected String title;

    protected getEnvironmentProvider(Object _bindingComponent, View _root, int _localFieldCount, setShortcut firstShortcut, androidx.recyclerview.widget.RecyclerView recyclerView, setShortcut secondShortcut) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstShortcut = firstShortcut;
        this.recyclerView = recyclerView;
        this.secondShortcut = secondShortcut;
    }

    public static getEnvironmentProvider inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from dispatchApplyWindowInsetsToBehaviors.read().
        return inflateWithComponent(inflater, root, attachToRoot, dispatchApplyWindowInsetsToBehaviors.read());
    }

    @Deprecated
    public static getEnvironmentProvider inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the binding created for this layout extends this class; otherwise
        // ClassCastException.
        return (getEnvironmentProvider) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_installing_apps, root, attachToRoot, bindingComponent);
    }


    /**
     * The concrete binding decides how the title reaches the views.
     */
    public abstract void setTitle(String title);

}
