/*
 * Holds typed references to the views of the credits-info dialog layout and exposes the dialog
 * fragment as a binding variable. The class is abstract, so the static inflate method returns a
 * concrete subclass built by the data-binding runtime. That subclass passes each view to the
 * protected constructor and implements setFragment. The view fields are public and final, so
 * callers read views directly rather than looking them up by id.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import app.AppImageView;
import app.AppTextView;
import com.google.android.material.button.MaterialButton;

/**
 * The binding base of dialog_tlc_credits_info_fragment (TLCCreditsInfoDialogFragment), completed
 * from its Impl's constructor (the views in the order it passes them) and the fragment's view names
 * (closeButton, dismissButton, creditsView, faqView, emailView).
 */
public abstract class CreditsInfoDialogBinding extends ViewDataBinding {
    /**
     * The fields are set once, in the constructor's parameter order. Three are DividerView, one is
     * ContainerLayout, one is MaterialButton and one is AppImageView; the other nineteen are
     * AppTextView.
     */
    public final DividerView categoriesDivider;
    public final AppTextView categoryActivity;
    public final AppTextView categoryDining;
    public final AppTextView categoryEntertainment;
    public final AppTextView categoryLearning;
    public final AppTextView categoryServices;
    public final AppTextView categoryTravel;
    public final AppTextView categoryWellness;
    public final MaterialButton closeButton;
    public final AppImageView dismissButton;
    public final AppTextView creditHeader;
    public final ContainerLayout creditImageContainer;
    public final AppTextView titleText;
    public final AppTextView creditsBodyPart1;
    public final AppTextView creditsView;
    public final AppTextView creditsTitle;
    public final AppTextView footerText;
    public final DividerView disclaimerDivider;
    public final AppTextView emailView;
    public final AppTextView faqView;
    public final AppTextView theCategories;
    public final AppTextView subtitleText;
    public final AppTextView bodyText;
    public final AppTextView detailText;
    public final DividerView worksDivider;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    protected com.brisania.lr_android.ui.dialogs.TLCCreditsInfoDialogFragment fragment;

    /**
     * Arguments bind by position. Swapping two parameters of the same type, such as two category
     * text views, would still compile but would store the wrong view in each field.
     */
    protected CreditsInfoDialogBinding(Object bindingComponent, View view, int localFieldCount,
            DividerView categoriesDivider, AppTextView categoryActivity, AppTextView categoryDining,
            AppTextView categoryEntertainment, AppTextView categoryLearning, AppTextView categoryServices,
            AppTextView categoryTravel, AppTextView categoryWellness, MaterialButton closeButton,
            AppImageView dismissButton, AppTextView creditHeader, ContainerLayout creditImageContainer,
            AppTextView titleText, AppTextView creditsBodyPart1, AppTextView creditsView, AppTextView creditsTitle,
            AppTextView footerText, DividerView disclaimerDivider, AppTextView emailView, AppTextView faqView,
            AppTextView theCategories, AppTextView subtitleText, AppTextView bodyText, AppTextView detailText,
            DividerView worksDivider) {
        // The binding component, root view and local field count are passed unchanged to
        // ViewDataBinding before any view field is assigned.
        super(bindingComponent, view, localFieldCount);
        this.categoriesDivider = categoriesDivider;
        this.categoryActivity = categoryActivity;
        this.categoryDining = categoryDining;
        this.categoryEntertainment = categoryEntertainment;
        this.categoryLearning = categoryLearning;
        this.categoryServices = categoryServices;
        this.categoryTravel = categoryTravel;
        this.categoryWellness = categoryWellness;
        this.closeButton = closeButton;
        this.dismissButton = dismissButton;
        this.creditHeader = creditHeader;
        this.creditImageContainer = creditImageContainer;
        this.titleText = titleText;
        this.creditsBodyPart1 = creditsBodyPart1;
        this.creditsView = creditsView;
        this.creditsTitle = creditsTitle;
        this.footerText = footerText;
        this.disclaimerDivider = disclaimerDivider;
        this.emailView = emailView;
        this.faqView = faqView;
        this.theCategories = theCategories;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.detailText = detailText;
        this.worksDivider = worksDivider;
    }

    /**
     * A plain read of the protected field, with no rebinding or other side effect.
     */
    public com.brisania.lr_android.ui.dialogs.TLCCreditsInfoDialogFragment getFragment() {
        return fragment;
    }

    /**
     * Abstract, so the concrete binding returned by inflate decides how the fragment variable is
     * stored and applied to the views.
     */
    public abstract void setFragment(com.brisania.lr_android.ui.dialogs.TLCCreditsInfoDialogFragment fragment);

    /**
     * When attachToRoot is true, the inflated tree is added to root; when false, root only
     * supplies layout parameters.
     */
    public static CreditsInfoDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Each call inflates a fresh view tree and returns a new binding. It uses
        // DataBindingUtil's default component, so a component set globally there applies here.
        return ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.dialog_tlc_credits_info_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
