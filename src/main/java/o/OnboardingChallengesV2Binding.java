/*
 * Declares the typed references for the v2 challenges onboarding layout, which repeats one group
 * three times. Each group has a step container, a FragmentContainerView for the step's content and
 * a nested step-item binding. Header and footer fields sit beside these groups. The variable
 * setters are abstract, so a concrete subclass stores progress and showLabel in the protected
 * fields the getters return. The static inflate methods build the binding from the layout resource
 * and cast it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the v2 challenges onboarding layout. It holds fifteen view fields, set once in
 * the constructor, and two variables, progress and showLabel.
 */
public abstract class OnboardingChallengesV2Binding extends ViewDataBinding {
    public final LabelTextView headerTitle;
    public final androidx.fragment.app.FragmentContainerView headerContainer;
    public final SectionLayout headerIcon;
    public final LabelTextView descriptionText;
    public final SectionLayout firstStepContainer;
    public final androidx.fragment.app.FragmentContainerView firstStepContent;
    /**
     * This is a nested binding of type ElementFollowStepItemV2Binding rather than a view, and its
     * own views are reached through it. The same holds for secondStepItem and thirdStepItem.
     */
    public final ElementFollowStepItemV2Binding firstStepItem;
    public final SectionLayout secondStepContainer;
    public final androidx.fragment.app.FragmentContainerView secondStepContent;
    public final ElementFollowStepItemV2Binding secondStepItem;
    public final SectionLayout thirdStepContainer;
    public final androidx.fragment.app.FragmentContainerView thirdStepContent;
    public final ElementFollowStepItemV2Binding thirdStepItem;
    public final SectionLayout challengeFooterIcon;
    public final SectionLayout lastOffset;
    /**
     * Both fields are boxed, so getProgress and getShowLabel return null until the setters run,
     * and unboxing them directly would then throw NullPointerException.
     */
    protected Integer mProgress;
    protected Boolean mShowLabel;

    /**
     * Arguments are assigned in declaration order. A subclass must pass them in this same order,
     * since many share a type and a swap would still compile.
     */
    protected OnboardingChallengesV2Binding(Object _bindingComponent, View _root, int _localFieldCount, LabelTextView headerTitle, androidx.fragment.app.FragmentContainerView headerContainer, SectionLayout headerIcon, LabelTextView descriptionText, SectionLayout firstStepContainer, androidx.fragment.app.FragmentContainerView firstStepContent, ElementFollowStepItemV2Binding firstStepItem, SectionLayout secondStepContainer, androidx.fragment.app.FragmentContainerView secondStepContent, ElementFollowStepItemV2Binding secondStepItem, SectionLayout thirdStepContainer, androidx.fragment.app.FragmentContainerView thirdStepContent, ElementFollowStepItemV2Binding thirdStepItem, SectionLayout challengeFooterIcon, SectionLayout lastOffset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTitle = headerTitle;
        this.headerContainer = headerContainer;
        this.headerIcon = headerIcon;
        this.descriptionText = descriptionText;
        this.firstStepContainer = firstStepContainer;
        this.firstStepContent = firstStepContent;
        this.firstStepItem = firstStepItem;
        this.secondStepContainer = secondStepContainer;
        this.secondStepContent = secondStepContent;
        this.secondStepItem = secondStepItem;
        this.thirdStepContainer = thirdStepContainer;
        this.thirdStepContent = thirdStepContent;
        this.thirdStepItem = thirdStepItem;
        this.challengeFooterIcon = challengeFooterIcon;
        this.lastOffset = lastOffset;
    }

    /**
     * The setters are abstract. Values reach the views only through a concrete subclass that
     * implements them.
     */
    public abstract void setShowLabel(Boolean showLabel);

    public abstract void setProgress(Integer progress);

    public Integer getProgress() {
        return mProgress;
    }

    public Boolean getShowLabel() {
        return mShowLabel;
    }

    /**
     * Delegates to the four-argument form with the default binding component.
     */
    public static OnboardingChallengesV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_onboarding_challenges_v2. The cast assumes that layout yields this binding
     * type, and attachToRoot decides whether the new view is added to root.
     */
    @Deprecated
    public static OnboardingChallengesV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (OnboardingChallengesV2Binding) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_onboarding_challenges_v2, root, attachToRoot, component);
    }
}
