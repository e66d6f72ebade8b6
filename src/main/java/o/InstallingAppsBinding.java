/*
 * Abstract binding for the fragment_installing_apps layout. It exposes two shortcut LabelViews and
 * a RecyclerView, and holds a title variable. Instances come from inflate, which passes the layout
 * resource and the default binding component to ViewDataBinding.inflateInternal. Subclasses
 * implement setTitle.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class InstallingAppsBinding extends ViewDataBinding {

    public final LabelView firstShortcut;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final LabelView secondShortcut;


    /**
     * Written by the subclass's setTitle; getTitle only returns the stored value.
     */
    protected String title;

    protected InstallingAppsBinding(Object _bindingComponent, View _root, int _localFieldCount, LabelView firstShortcut, androidx.recyclerview.widget.RecyclerView recyclerView, LabelView secondShortcut) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstShortcut = firstShortcut;
        this.recyclerView = recyclerView;
        this.secondShortcut = secondShortcut;
    }

    public static InstallingAppsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.getDefaultComponent().
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InstallingAppsBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the binding generated for this layout resource extends this
        // class; otherwise it throws ClassCastException.
        return (InstallingAppsBinding) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_installing_apps, root, attachToRoot, bindingComponent);
    }


    public abstract void setTitle(String title);

    public String getTitle() {
        return title;
    }

}
