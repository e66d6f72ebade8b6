/*
 * Holds typed references to the views of the onboarding redemption layout, plus the fragment
 * variable, and inflates that layout through the data binding machinery. The view fields are final
 * and filled once by the constructor, which a subclass calls with the views it mapped. setFragment
 * is left abstract for that subclass to implement.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentOnboardingRedemptionBinding extends ViewDataBinding {
    public final StyledView card;
    /**
     * Null until setFragment supplies one; the shown subclass reads it both when binding and when
     * a button is clicked.
     */
    protected com.brisania.lr_android.ui.rooms.tiles.redemptions.OnboardingRedemptionFragment fragment;
    public final androidx.recyclerview.widget.RecyclerView header;
    public final ContainerLayout listContainer;
    public final RefreshLayout swipeRefresh;
    public final com.google.android.material.button.MaterialButton nextButton;
    public final SectionLayout nextTokensContainer;
    public final SkeletonView skeleton;
    public final ScrollingLayout textView5;
    public final androidx.recyclerview.widget.RecyclerView tokenList;
    public final LabelView titleAll;
    public final LabelView titleFeatured;
    public final com.google.android.material.button.MaterialButton tokenButton;

    /**
     * Arguments do not follow the field declaration order: the fourth fills tokenList and the last
     * fills titleFeatured, so callers must pass views in this parameter order.
     */
    protected FragmentOnboardingRedemptionBinding(Object obj, View view, int i, StyledView card2, androidx.recyclerview.widget.RecyclerView header2, ContainerLayout onboardingRedemptionListContainer, androidx.recyclerview.widget.RecyclerView tokenList2, RefreshLayout swipeRefresh, com.google.android.material.button.MaterialButton materialButton, SectionLayout nameTextView, SkeletonView fragmentTestimonialsGroup, ScrollingLayout imageView14, LabelView textView2, com.google.android.material.button.MaterialButton materialButton2, LabelView recyclerView) {
        super(obj, view, i);
        this.card = card2;
        this.header = header2;
        this.listContainer = onboardingRedemptionListContainer;
        this.tokenList = tokenList2;
        this.swipeRefresh = swipeRefresh;
        this.nextButton = materialButton;
        this.nextTokensContainer = nameTextView;
        this.skeleton = fragmentTestimonialsGroup;
        this.textView5 = imageView14;
        this.titleAll = textView2;
        this.tokenButton = materialButton2;
        this.titleFeatured = recyclerView;
    }

    public static FragmentOnboardingRedemptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the process-wide default binding component; viewGroup supplies layout params, and z
        // says whether the inflated view is attached to it.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnboardingRedemptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // inflateInternal inflates the layout and asks DataBindingUtil's mapper for the binding
        // registered for it; the cast assumes that binding extends this class.
        return (FragmentOnboardingRedemptionBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_onboarding_redemption, viewGroup, z, obj);
    }

    public abstract void setFragment(com.brisania.lr_android.ui.rooms.tiles.redemptions.OnboardingRedemptionFragment onboardingRedemptionFragment);
}
