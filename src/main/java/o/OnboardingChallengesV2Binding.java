package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the v2 challenges onboarding layout. It holds fifteen view fields, set once in
 * the constructor, and two variables, progress and loading.
 */
public abstract class OnboardingChallengesV2Binding extends ViewDataBinding {
    public final LabelTextView headerTitle;
    public final androidx.fragment.app.FragmentContainerView headerContainer;
    public final SectionLayout headerIcon;
    public final LabelTextView descriptionText;
    public final SectionLayout descriptionLayout;
    public final androidx.fragment.app.FragmentContainerView challengeContainer;
    public final ChallengeLabelView challengeTitle;
    public final SectionLayout challengeIcon;
    public final androidx.fragment.app.FragmentContainerView challengeList;
    public final ChallengeLabelView challengeSubtitle;
    public final SectionLayout challengeButton;
    public final androidx.fragment.app.FragmentContainerView challengeFooter;
    public final ChallengeLabelView challengeFooterText;
    public final SectionLayout challengeFooterIcon;
    public final SectionLayout lastOffset;
    /**
     * Both variables are boxed and never assigned here, so they stay null until their setters run.
     * Readers must not unbox them without a null check.
     */
    protected Integer mProgress;
    protected Boolean mLoading;

    /**
     * The argument order must match the subclass's call. Several arguments share a type, so
     * swapping two of them would still compile but bind the wrong view to a field.
     */
    protected OnboardingChallengesV2Binding(Object _bindingComponent, View _root, int _localFieldCount, LabelTextView headerTitle, androidx.fragment.app.FragmentContainerView headerContainer, SectionLayout headerIcon, LabelTextView descriptionText, SectionLayout descriptionLayout, androidx.fragment.app.FragmentContainerView challengeContainer, ChallengeLabelView challengeTitle, SectionLayout challengeIcon, androidx.fragment.app.FragmentContainerView challengeList, ChallengeLabelView challengeSubtitle, SectionLayout challengeButton, androidx.fragment.app.FragmentContainerView challengeFooter, ChallengeLabelView challengeFooterText, SectionLayout challengeFooterIcon, SectionLayout lastOffset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTitle = headerTitle;
        this.headerContainer = headerContainer;
        this.headerIcon = headerIcon;
        this.descriptionText = descriptionText;
        this.descriptionLayout = descriptionLayout;
        this.challengeContainer = challengeContainer;
        this.challengeTitle = challengeTitle;
        this.challengeIcon = challengeIcon;
        this.challengeList = challengeList;
        this.challengeSubtitle = challengeSubtitle;
        this.challengeButton = challengeButton;
        this.challengeFooter = challengeFooter;
        this.challengeFooterText = challengeFooterText;
        this.challengeFooterIcon = challengeFooterIcon;
        this.lastOffset = lastOffset;
    }

    public abstract void setLoading(Boolean loading);

    public abstract void setProgress(Integer progress);

    /**
     * Inflates fragment_onboarding_challenges_v2 using the default binding component.
     */
    public static OnboardingChallengesV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, BindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OnboardingChallengesV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes that the binding created for this layout extends this type; any other
        // type throws ClassCastException.
        return (OnboardingChallengesV2Binding) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_onboarding_challenges_v2, root, attachToRoot, component);
    }
}
