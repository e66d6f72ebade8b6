/*
 * Wraps the redemption details layout's inflated views in a data binding. The views and the
 * binding's root are handed in once, through the constructor. Subclasses supply the fragment
 * variable through setFragment.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brisania.lr_android.ui.rooms.RedemptionDetailsFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base of the redemption details binding (fragment_redemption_details), written from its one Impl,
 * o.RedemptionDetailsBinding: the views it hands up, in its constructor's order, the fragment
 * variable and the root the screen returns.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    /**
     * All fifteen view fields are public final, assigned once in the constructor and never
     * reassigned, so callers read them directly.
     */
    public final View bottomSpace;
    public final FloatingActionButton archiveButton;
    public final FragmentContainerView visibleView;
    public final FragmentContainerView checkedView;
    public final FragmentContainerView ownedView;
    public final FragmentContainerView enabledView;
    public final LabelView moveRewardButton;
    public final FragmentContainerView readyView;
    public final FragmentContainerView redeemedView;
    public final LabelView selectedView;
    public final ProgressView progressView;
    public final IconView rewardImage;
    public final LabelView titleText;
    public final LabelView descriptionText;
    public final FragmentContainerView loadingView;

    /**
     * This class never assigns it, so it stays null until a subclass stores a fragment here.
     */
    protected RedemptionDetailsFragment fragment;

    protected DataBindingBase(Object bindingComponent, View root, int localFieldCount, View bottomSpace,
            FloatingActionButton archiveButton, FragmentContainerView visibleView, FragmentContainerView checkedView,
            FragmentContainerView ownedView, FragmentContainerView enabledView, LabelView moveRewardButton,
            FragmentContainerView readyView, FragmentContainerView redeemedView, LabelView selectedView,
            ProgressView progressView, IconView rewardImage, LabelView titleText, LabelView descriptionText,
            FragmentContainerView loadingView) {
        // ViewDataBinding must receive the binding component, root view and local field count
        // first, as Java requires the super call before any field assignment.
        super(bindingComponent, root, localFieldCount);
        this.bottomSpace = bottomSpace;
        this.archiveButton = archiveButton;
        this.visibleView = visibleView;
        this.checkedView = checkedView;
        this.ownedView = ownedView;
        this.enabledView = enabledView;
        this.moveRewardButton = moveRewardButton;
        this.readyView = readyView;
        this.redeemedView = redeemedView;
        this.selectedView = selectedView;
        this.progressView = progressView;
        this.rewardImage = rewardImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.loadingView = loadingView;
    }

    /**
     * It is abstract here, so each concrete binding decides how the fragment is stored and what it
     * refreshes.
     */
    public abstract void setFragment(RedemptionDetailsFragment fragment);

    /** The screen returns this as its view. */
    public View rootView() {
        // getRoot returns the root view that ViewDataBinding stored from the constructor's root
        // argument.
        return getRoot();
    }
}
