/*
 * Holds the description view of onboarding_step_3 and inflates that layout through data binding.
 */
package com.brisania.rewarded_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;


/**
 * The views of onboarding_step_3 that ui.rooms.tiles.onboarding_steps.ComeBackTomorrowFragment
 * sets: the description that tells when the next step unlocks.
 */
public abstract class OnboardingStep3Binding extends ViewDataBinding {
    public final TextView description;

    protected OnboardingStep3Binding(Object bindingComponent, View root, int localFieldCount, TextView description) {
        super(bindingComponent, root, localFieldCount);
        this.description = description;
    }

    /**
     * inflateInternal inflates with DataBindingUtil's default component and returns a
     * ViewDataBinding, which is cast to this type. root and attachToRoot act as in
     * LayoutInflater.inflate.
     */
    public static OnboardingStep3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (OnboardingStep3Binding) ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.onboarding_step_3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
