/*
 * Abstract data binding for the developer options dialog. It holds the recycler view, container
 * and title views, and concrete subclasses supply setFragment. The static inflate methods build
 * instances from the dev_options_menu layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.dialogs.DevListDialogFragment;
import com.brisania.rewarded_play.R;

public abstract class DevOptionsMenuBinding extends ViewDataBinding {
    public final View mContainer;
    public final LabelView titleText;

    protected DevListDialogFragment mFragment;

    public final RecyclerView mRecyclerView;

    /**
     * Stores the view references that the subclass passes in; localFieldCount goes straight to
     * ViewDataBinding, which uses it to track observable fields.
     */
    protected DevOptionsMenuBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, View container, LabelView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.mRecyclerView = recyclerView;
        this.mContainer = container;
        this.titleText = titleText;
    }

    public abstract void setFragment(DevListDialogFragment devListFragment);

    /**
     * Uses DataBindingUtil's default binding component, so callers do not have to pass one.
     */
    public static DevOptionsMenuBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DevOptionsMenuBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // The generic result of inflateInternal is cast to this type, which throws
        // ClassCastException if the layout's binding is of another class.
        return (DevOptionsMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dev_options_menu, viewGroup, attachToParent, obj);
    }
}
