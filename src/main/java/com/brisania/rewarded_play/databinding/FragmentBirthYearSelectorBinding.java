package com.brisania.rewarded_play.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.signUpIn.BirthYearSelectorFragment;

import dialogs.AnimationView;
import signup.NumberPicker;

/**
 * The views of fragment_birth_year_selector that BirthYearSelectorFragment reads: the decade's
 * animation, the year picker with its previous and next decade buttons, the submit button and its
 * progress; the fragment variable takes the submit tap.
 */
public abstract class FragmentBirthYearSelectorBinding extends ViewDataBinding {
    public final AnimationView animationView;
    public final Button nextButton;
    public final NumberPicker picker;
    public final Button previousButton;
    public final ProgressBar progressView;
    public final Button submitButton;

    @Bindable
    protected BirthYearSelectorFragment mFragment;

    protected FragmentBirthYearSelectorBinding(Object bindingComponent, View root, int localFieldCount, AnimationView animationView, Button nextButton, NumberPicker picker, Button previousButton, ProgressBar progressView, Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.nextButton = nextButton;
        this.picker = picker;
        this.previousButton = previousButton;
        this.progressView = progressView;
        this.submitButton = submitButton;
    }

    public abstract void setFragment(BirthYearSelectorFragment fragment);

    public BirthYearSelectorFragment getFragment() {
        return mFragment;
    }
}
