/*
 * Declares the binding type for the fragment_onboarding_myapps_tile layout. It holds the layout's
 * views as public fields, plus the fragment they bind to. Its static inflate methods have the
 * data-binding library create the concrete binding, and subclasses implement setFragment.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.rooms.tiles.OnboardingMyAppsTileFragment;
import com.google.android.material.button.MaterialButton;
import o.ContainerLayout;
import o.DividerView;
import o.LabelView;

public abstract class OnboardingMyAppsTileBinding extends ViewDataBinding {

    public final ContainerLayout infoView;
    public final RecyclerView tilesList;
    public final MaterialButton retryButton;
    public final LabelView titleView;
    public final LabelView descriptionView;
    public final DividerView nextButton;
    public final DividerView previousButton;
    /**
     * Written by subclasses in setFragment; being protected, it is reachable only from subclasses
     * and this package.
     */
    protected OnboardingMyAppsTileFragment fragment;

    /**
     * localFieldCount is passed up unchanged and sets how many observables a subclass may
     * register.
     */
    protected OnboardingMyAppsTileBinding(final Object bindingComponent, final View root, final int localFieldCount, final ContainerLayout infoView, final RecyclerView tilesList, final MaterialButton retryButton, final LabelView titleView, final LabelView descriptionView, final DividerView nextButton, final DividerView previousButton) {
        super(bindingComponent, root, localFieldCount);
        this.infoView = infoView;
        this.tilesList = tilesList;
        this.retryButton = retryButton;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
    }

    /**
     * Uses the default binding component from DataBindingUtil.
     */
    public static OnboardingMyAppsTileBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form, but takes the binding component explicitly.
     */
    @Deprecated
    public static OnboardingMyAppsTileBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent, final Object bindingComponent) {
        // inflateInternal inflates the layout and returns whatever binding the library maps to it.
        // The cast throws ClassCastException if that binding is not of this type.
        return (OnboardingMyAppsTileBinding)ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_onboarding_myapps_tile, viewGroup, attachToParent, bindingComponent);
    }

    public abstract void setFragment(final OnboardingMyAppsTileFragment fragment);
}
