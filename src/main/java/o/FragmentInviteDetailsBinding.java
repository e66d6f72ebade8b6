/*
 * Declares the typed view fields of the invite details screen and the two inflate entry points.
 * Inflation builds the concrete subclass, which supplies every view to the protected constructor.
 * The screen's fragment is then handed over through setInviteViewModel, which the subclass
 * implements and which stores it in mInviteViewModel.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import app.AppImageView;
import app.AppTextView;
import app.GroupLayout;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.recruits.InviteDetailsFragment;

/**
 * Holds the views of the fragment_invite_details layout, each with the type its concrete binding
 * (app.InviteDetailsBindingImpl) casts it to. The fields InviteDetailsFragment reads are named as it
 * reads them: the five reward tiers by their layout ids (invite_details_90k ... 450k); the friend's
 * gift card, any-invite and goal texts stand at the second section's body, the third section's
 * body and the footer (paired by the order of the screen's texts; no file names them). The other
 * names say nothing of the widget.
 */
public abstract class FragmentInviteDetailsBinding extends ViewDataBinding {
    /**
     * Holds the fragment passed to setInviteViewModel. It stays null until that call, so bound
     * expressions that read it see nothing before then.
     */
    protected InviteDetailsFragment mInviteViewModel;
    public final AppImageView idView;
    /**
     * The reward texts are declared in the order 180k, 270k, 360k, 450k, 90k, and the constructor
     * parameters keep that same order. The constructor takes its views by position, so reordering
     * either side swaps widgets without any error.
     */
    public final AppTextView reward180kText;
    public final AppTextView reward270kText;
    public final AppTextView reward360kText;
    public final AppTextView reward450kText;
    public final AppTextView reward90kText;
    /**
     * This is the only field typed as a Material button. Every other field uses the app's own
     * image, text and layout widgets or the SectionLayout and DividerView types.
     */
    public final com.google.android.material.button.MaterialButton shareButton;
    public final AppTextView qrButton;
    public final AppImageView headerView;
    public final SectionLayout inviteCodeView;
    public final DividerView inviteCodeText;
    public final AppTextView descriptionView;
    public final AppImageView messageView;
    public final AppTextView friendGiftCardText;
    public final DividerView emptyView;
    public final AppTextView rewardView;
    public final AppTextView rewardTextView;
    public final GroupLayout backButton;
    public final AppTextView doneButton;
    public final GroupLayout cancelButton;
    public final AppTextView contentContainer;
    public final GroupLayout loadingView;
    public final AppTextView errorView;
    public final GroupLayout toolbar;
    public final AppTextView closeView;
    public final GroupLayout recyclerView;
    public final AppTextView progressView;
    public final AppTextView anyInviteText;
    public final GroupLayout titleLabel;
    public final AppTextView iconView;
    public final AppTextView goalText;
    public final AppTextView linkView;
    public final AppTextView copyButton;
    public final GroupLayout rootView;
    public final AppTextView helpView;

    /**
     * In this overload, obj is the binding component handed to ViewDataBinding. The three-argument
     * form supplies DataBindingUtil.getDefaultComponent() instead.
     */
    @Deprecated
    public static FragmentInviteDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // inflateInternal inflates fragment_invite_details and attaches it to viewGroup only when
        // z is true. The cast succeeds only because the binding generated for that layout extends
        // this class.
        return (FragmentInviteDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_invite_details, viewGroup, z, obj);
    }

    public static FragmentInviteDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the process-wide default binding component and otherwise behaves the same as the
        // deprecated overload.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    protected FragmentInviteDetailsBinding(Object obj, View view, int i, AppImageView idView, AppTextView reward180kText, AppTextView reward270kText, AppTextView reward360kText, AppTextView reward450kText, AppTextView reward90kText, com.google.android.material.button.MaterialButton shareButton, AppTextView qrButton, AppImageView headerView, SectionLayout inviteCodeView, DividerView inviteCodeText, AppTextView descriptionView, AppImageView messageView, AppTextView friendGiftCardText, DividerView emptyView, AppTextView rewardView, AppTextView rewardTextView, GroupLayout backButton, AppTextView doneButton, GroupLayout cancelButton, AppTextView contentContainer, GroupLayout loadingView, AppTextView errorView, GroupLayout toolbar, AppTextView closeView, GroupLayout recyclerView, AppTextView progressView, AppTextView anyInviteText, GroupLayout titleLabel, AppTextView iconView, AppTextView goalText, AppTextView linkView, AppTextView copyButton, GroupLayout rootView, AppTextView helpView) {
        // ViewDataBinding takes the binding component, the root view and i, the number of
        // observable local fields the subclass tracks.
        super(obj, view, i);
        // Each argument is stored in its same-named field. Many share the type AppTextView or
        // GroupLayout, so swapping two of them still compiles.
        this.idView = idView;
        this.reward180kText = reward180kText;
        this.reward270kText = reward270kText;
        this.reward360kText = reward360kText;
        this.reward450kText = reward450kText;
        this.reward90kText = reward90kText;
        this.shareButton = shareButton;
        this.qrButton = qrButton;
        this.headerView = headerView;
        this.inviteCodeView = inviteCodeView;
        this.inviteCodeText = inviteCodeText;
        this.descriptionView = descriptionView;
        this.messageView = messageView;
        this.friendGiftCardText = friendGiftCardText;
        this.emptyView = emptyView;
        this.rewardView = rewardView;
        this.rewardTextView = rewardTextView;
        this.backButton = backButton;
        this.doneButton = doneButton;
        this.cancelButton = cancelButton;
        this.contentContainer = contentContainer;
        this.loadingView = loadingView;
        this.errorView = errorView;
        this.toolbar = toolbar;
        this.closeView = closeView;
        this.recyclerView = recyclerView;
        this.progressView = progressView;
        this.anyInviteText = anyInviteText;
        this.titleLabel = titleLabel;
        this.iconView = iconView;
        this.goalText = goalText;
        this.linkView = linkView;
        this.copyButton = copyButton;
        this.rootView = rootView;
        this.helpView = helpView;
    }

    /**
     * The concrete binding implements this setter. It stores the fragment in mInviteViewModel, and
     * the subclass decides when views are refreshed.
     */
    public abstract void setInviteViewModel(InviteDetailsFragment inviteViewModel);
}
