/*
 * Abstract data binding for the fragment_tlc_credit_earned layout. It exposes two containers and
 * five labels and holds the TLCCreditEarnedFragment variable. Both static inflate methods go
 * through ViewDataBinding.inflateInternal. A concrete subclass maps the views, observes the
 * fragment's texts and implements setFragment.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class Hilt_TLCCreditsInfoDialogFragment extends ViewDataBinding {
    /**
     * Read by the subclass's executeBindings; null until setFragment is called.
     */
    protected com.brisania.lr_android.ui.rooms.tiles.redemptions.credit.TLCCreditEarnedFragment fragment;
    public final ContainerLayout creditContainer;
    public final LabelView primaryLabel;
    public final LabelView earnedTitle;
    public final ContainerLayout creditImageContainer;
    public final LabelView earnedBodyLabel;
    public final LabelView secondaryLabel;
    public final LabelView detailLabel;

    /**
     * The subclass passes the views in this parameter order from specific bindings slots, so
     * reordering parameters here means changing the super call there as well.
     */
    protected Hilt_TLCCreditsInfoDialogFragment(Object bindingComponent, View view, int localFieldCount, ContainerLayout creditContainer, LabelView primaryLabel, LabelView earnedTitle, ContainerLayout creditImageContainer, LabelView earnedBodyLabel, LabelView secondaryLabel, LabelView detailLabel) {
        super(bindingComponent, view, localFieldCount);
        this.creditContainer = creditContainer;
        this.primaryLabel = primaryLabel;
        this.earnedTitle = earnedTitle;
        this.creditImageContainer = creditImageContainer;
        this.earnedBodyLabel = earnedBodyLabel;
        this.secondaryLabel = secondaryLabel;
        this.detailLabel = detailLabel;
    }

    public static Hilt_TLCCreditsInfoDialogFragment inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Delegates with the default binding component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Hilt_TLCCreditsInfoDialogFragment inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // inflateInternal returns the concrete binding for this layout, which extends this class.
        return (Hilt_TLCCreditsInfoDialogFragment) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_tlc_credit_earned, viewGroup, attachToParent, bindingComponent);
    }

    public com.brisania.lr_android.ui.rooms.tiles.redemptions.credit.TLCCreditEarnedFragment getFragment() {
        return fragment;
    }

    public abstract void setFragment(com.brisania.lr_android.ui.rooms.tiles.redemptions.credit.TLCCreditEarnedFragment tLCCreditEarnedFragment);
}
