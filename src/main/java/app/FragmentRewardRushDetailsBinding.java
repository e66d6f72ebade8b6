/*
 * Declares the data binding type for the reward rush details layout, holding one final reference
 * per bound child view. The constructor passes the component, root view and observable-slot count
 * to ViewDataBinding and stores each view in its field. Callers get instances through inflate,
 * which uses the default binding component and then inflateInternal with the
 * fragment_reward_rush_details layout. A subclass supplies setFragment, which fills the protected
 * fragment field that binding expressions read.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.RewardRushDetailsFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentRewardRushDetailsBinding extends ViewDataBinding {
    /**
     * Protected so that the subclass's setFragment can store the fragment here and its bindings
     * can read it.
     */
    protected RewardRushDetailsFragment fragment;
    public final ThemedView rewardRushTitle;
    public final LabelView labelView;
    public final LabelView labelView2;
    public final LabelView labelView3;
    public final MaterialButton button;
    public final MaterialButton button2;
    public final LabelView labelView4;
    public final LabelView labelView5;
    public final LabelView labelView6;
    public final LabelView labelView7;
    public final LabelView labelView8;
    public final LabelView labelView9;
    public final LabelView labelView10;
    public final AnimationHolder animationHolder;
    public final LabelView labelView11;
    public final DetailView detailView;
    public final DetailView detailView2;
    public final ContainerLayout containerLayout;
    public final OverlayView overlayView;
    public final LabelView labelView12;
    public final LabelView labelView13;
    public final LabelView labelView14;
    public final LabelView labelView15;
    public final ContainerLayout containerLayout2;
    public final LabelView labelView16;
    public final LabelView labelView17;
    public final ThemedView themedView;
    public final LabelView labelView18;

    /**
     * The int is the number of observable slots handed to ViewDataBinding, and each view argument
     * is stored unchanged in the field of the same name.
     */
    protected FragmentRewardRushDetailsBinding(Object obj, View view, int i, ThemedView rewardRushTitle, LabelView labelView, LabelView labelView2, LabelView labelView3, MaterialButton button, MaterialButton button2, LabelView labelView4, LabelView labelView5, LabelView labelView6, LabelView labelView7, LabelView labelView8, LabelView labelView9, LabelView labelView10, AnimationHolder animationHolder, LabelView labelView11, DetailView detailView, DetailView detailView2, ContainerLayout containerLayout, OverlayView overlayView, LabelView labelView12, LabelView labelView13, LabelView labelView14, LabelView labelView15, ContainerLayout containerLayout2, LabelView labelView16, LabelView labelView17, ThemedView themedView, LabelView labelView18) {
        super(obj, view, i);
        this.rewardRushTitle = rewardRushTitle;
        this.labelView = labelView;
        this.labelView2 = labelView2;
        this.labelView3 = labelView3;
        this.button = button;
        this.button2 = button2;
        this.labelView4 = labelView4;
        this.labelView5 = labelView5;
        this.labelView6 = labelView6;
        this.labelView7 = labelView7;
        this.labelView8 = labelView8;
        this.labelView9 = labelView9;
        this.labelView10 = labelView10;
        this.animationHolder = animationHolder;
        this.labelView11 = labelView11;
        this.detailView = detailView;
        this.detailView2 = detailView2;
        this.containerLayout = containerLayout;
        this.overlayView = overlayView;
        this.labelView12 = labelView12;
        this.labelView13 = labelView13;
        this.labelView14 = labelView14;
        this.labelView15 = labelView15;
        this.containerLayout2 = containerLayout2;
        this.labelView16 = labelView16;
        this.labelView17 = labelView17;
        this.themedView = themedView;
        this.labelView18 = labelView18;
    }

    /**
     * The boolean has LayoutInflater's attach-to-parent meaning, and the default component from
     * DataBindingUtil is used as the binding component.
     */
    public static FragmentRewardRushDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithBindingComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller pass its own binding component instead of the default one; inflate delegates
     * here.
     */
    @Deprecated
    public static FragmentRewardRushDetailsBinding inflateWithBindingComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast only succeeds when the layout produces a binding of this type; any other
        // binding would throw ClassCastException here.
        return (FragmentRewardRushDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_reward_rush_details, viewGroup, z, obj);
    }

    public abstract void setFragment(RewardRushDetailsFragment rewardRushDetailsFragment);
}
