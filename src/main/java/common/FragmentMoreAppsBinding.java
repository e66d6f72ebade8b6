package common;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.AppTextView;
import o.ScreenLayout;

/**
 * The views and variables of the layout that FragmentMoreAppsBindingImpl binds: the views it passes up from the
 * layout's bindings, in the order it passes them, and the variables its setters set.
 */
public abstract class FragmentMoreAppsBinding extends ViewDataBinding {
    public final RecyclerView fragmentLoadingList;
    public final AppTextView fragmentMoreAppsSubTitle;
    public final ScreenLayout rootLayout;
    public final AppTextView fragmentMoreAppsTitle;

    protected FragmentMoreAppsBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView fragmentLoadingList, AppTextView fragmentMoreAppsSubTitle, ScreenLayout rootLayout, AppTextView fragmentMoreAppsTitle) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentLoadingList = fragmentLoadingList;
        this.fragmentMoreAppsSubTitle = fragmentMoreAppsSubTitle;
        this.rootLayout = rootLayout;
        this.fragmentMoreAppsTitle = fragmentMoreAppsTitle;
    }
}
