package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.RedemptionFlowFragment;

import o.DotIndicator;

/**
 * The views of fragment_redemption_flow that the redemption flow (RedemptionFlowFragment) reads and
 * binds: the back button, the reward's title and points, the step dots and step line, the privacy
 * and terms links (the steps' tiles go in redemption_flow_fragment_container). Its variable is the
 * flow. Written from the flow.
 */
public abstract class FragmentRedemptionFlowBinding extends ViewDataBinding {
    public final View backButton;
    public final TextView pointsView;
    public final TextView privacyLink;
    public final DotIndicator stepIndicator;
    public final TextView stepView;
    public final TextView termsLink;
    public final TextView titleView;
    protected RedemptionFlowFragment fragment;

    protected FragmentRedemptionFlowBinding(Object bindingComponent, View root, int localFieldCount, View backButton, TextView pointsView, TextView privacyLink, DotIndicator stepIndicator, TextView stepView, TextView termsLink, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.pointsView = pointsView;
        this.privacyLink = privacyLink;
        this.stepIndicator = stepIndicator;
        this.stepView = stepView;
        this.termsLink = termsLink;
        this.titleView = titleView;
    }

    /** The layout's root, as the flow returns it from onCreateView. */
    public View getRootView() {
        return getRoot();
    }

    public abstract void setFragment(RedemptionFlowFragment fragment);

    public static FragmentRedemptionFlowBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (FragmentRedemptionFlowBinding) ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.fragment_redemption_flow, root, false, DataBindingUtil.getDefaultComponent());
    }
}
