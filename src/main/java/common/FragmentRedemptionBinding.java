package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.RedemptionFragment;

import o.DotIndicator;

/**
 * The views of fragment_redemption that the redemption steps screen (RedemptionFragment) reads and
 * binds: the reward's title and points, the step dots and the step line, the terms and privacy
 * buttons (the steps' tiles go in redemption_reward_fragment_container). Its variable is the screen.
 * Written from the screen.
 */
public abstract class FragmentRedemptionBinding extends ViewDataBinding {
    public final TextView pointsView;
    public final Button privacyButton;
    public final DotIndicator progressDots;
    public final TextView statusView;
    public final Button termsButton;
    public final TextView titleView;
    protected RedemptionFragment fragment;

    protected FragmentRedemptionBinding(Object bindingComponent, View root, int localFieldCount, TextView pointsView, Button privacyButton, DotIndicator progressDots, TextView statusView, Button termsButton, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.pointsView = pointsView;
        this.privacyButton = privacyButton;
        this.progressDots = progressDots;
        this.statusView = statusView;
        this.termsButton = termsButton;
        this.titleView = titleView;
    }

    public abstract void setFragment(RedemptionFragment fragment);

    public static FragmentRedemptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentRedemptionBinding) ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.fragment_redemption, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
