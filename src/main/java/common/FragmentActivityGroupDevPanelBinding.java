/*
 * Data binding for the fragment_activity_group_dev_panel layout. It exposes three DevPanelItem
 * views and a LabelView as final fields. inflateDevPanel passes DataBindingUtil's default
 * component to the component-taking variant, which inflates the layout through
 * ViewDataBinding.inflateInternal and casts the result.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import o.LabelView;

public abstract class FragmentActivityGroupDevPanelBinding extends ViewDataBinding {
    public final DevPanelItem dvUser;
    public final LabelView dvXP;
    public final DevPanelItem dvAdmin;
    public final DevPanelItem dvHost;

    /**
     * The parameters come in the order dvUser, dvAdmin, dvHost, dvXP, which differs from the field
     * order, so callers must follow this order.
     */
    protected FragmentActivityGroupDevPanelBinding(Object bindingComponent, View view, int localFieldCount, DevPanelItem dvUser, DevPanelItem dvAdmin, DevPanelItem dvHost, LabelView dvXP) {
        super(bindingComponent, view, localFieldCount);
        this.dvUser = dvUser;
        this.dvAdmin = dvAdmin;
        this.dvHost = dvHost;
        this.dvXP = dvXP;
    }

    public static FragmentActivityGroupDevPanelBinding inflateDevPanel(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateDevPanelWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentActivityGroupDevPanelBinding inflateDevPanelWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (FragmentActivityGroupDevPanelBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_activity_group_dev_panel, viewGroup, attachToParent, bindingComponent);
    }
}
