/*
 * Abstract data binding for the fragment_tlc_credit_not_earned layout. It exposes two container
 * views and two labels, and it holds the TLCCreditNotEarnedFragment binding variable. Both static
 * inflate methods go through ViewDataBinding.inflateInternal. A concrete subclass maps the views
 * and implements setFragment, which stores the variable and schedules a rebind.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class Hilt_ExistingAppsPermissionModalFragment extends ViewDataBinding {
    /**
     * Read by the subclass's executeBindings to fetch the observable texts; null until setFragment
     * is called.
     */
    protected com.brisania.lr_android.ui.rooms.tiles.redemptions.credit.TLCCreditNotEarnedFragment fragment;
    public final ContainerLayout creditContainer;
    public final ContainerLayout creditImageContainer;
    public final LabelView bodyLabel;
    public final LabelView notEarnedTitle;

    /**
     * localFieldCount tells the base class how many observable slots the subclass may register.
     */
    protected Hilt_ExistingAppsPermissionModalFragment(Object bindingComponent, View view, int localFieldCount, ContainerLayout creditContainer, ContainerLayout creditImageContainer, LabelView bodyLabel, LabelView notEarnedTitle) {
        super(bindingComponent, view, localFieldCount);
        this.creditContainer = creditContainer;
        this.creditImageContainer = creditImageContainer;
        this.bodyLabel = bodyLabel;
        this.notEarnedTitle = notEarnedTitle;
    }

    public static Hilt_ExistingAppsPermissionModalFragment inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Delegates with the process-wide default binding component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Hilt_ExistingAppsPermissionModalFragment inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // inflateInternal creates the concrete binding registered for this layout; the cast works
        // because that binding extends this class.
        return (Hilt_ExistingAppsPermissionModalFragment) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_tlc_credit_not_earned, viewGroup, attachToParent, bindingComponent);
    }

    public com.brisania.lr_android.ui.rooms.tiles.redemptions.credit.TLCCreditNotEarnedFragment getFragment() {
        return fragment;
    }

    public abstract void setFragment(com.brisania.lr_android.ui.rooms.tiles.redemptions.credit.TLCCreditNotEarnedFragment tLCCreditNotEarnedFragment);
}
