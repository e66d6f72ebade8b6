package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.recruits.InviteDetailsFragment;

/**
 * Holds the views of the fragment_invite_details layout. Each field has the type declared here,
 * and the field names alone do not say what kind of widget each one is.
 */
public abstract class FragmentInviteDetailsBinding extends ViewDataBinding {
    protected InviteDetailsFragment fragment;
    public final LabelView idView;
    public final ItemView inviteLinkView;
    public final ItemView copyLinkButton;
    public final ItemView emailButton;
    public final ItemView smsButton;
    public final ItemView whatsAppButton;
    public final com.google.android.material.button.MaterialButton shareButton;
    public final ItemView qrButton;
    public final LabelView headerView;
    public final CodeView inviteCodeView;
    public final PanelView inviteCodeText;
    public final ItemView descriptionView;
    public final LabelView messageView;
    public final ItemView footerView;
    public final PanelView emptyView;
    public final ItemView rewardView;
    public final ItemView rewardTextView;
    public final SectionView backButton;
    public final ItemView doneButton;
    public final SectionView cancelButton;
    public final ItemView contentContainer;
    public final SectionView loadingView;
    public final ItemView errorView;
    public final SectionView toolbar;
    public final ItemView closeView;
    public final SectionView recyclerView;
    public final ItemView progressView;
    public final ItemView subtitleView;
    public final SectionView titleLabel;
    public final ItemView iconView;
    public final ItemView actionView;
    public final ItemView linkView;
    public final ItemView copyButton;
    public final SectionView rootView;
    public final ItemView helpView;

    /**
     * In this overload, obj is the binding component handed to ViewDataBinding. The three-argument
     * form supplies BindingComponents.getDefault() instead.
     */
    @Deprecated
    public static FragmentInviteDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast only holds while fragment_invite_details produces this binding type. z is
        // attachToParent, so passing true adds the inflated root to viewGroup.
        return (FragmentInviteDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_invite_details, viewGroup, z, obj);
    }

    public static FragmentInviteDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, BindingComponents.getDefault());
    }

    /**
     * i is the local field count handed to ViewDataBinding. The view arguments arrive in the same
     * order as the fields, and each one is stored as given.
     */
    protected FragmentInviteDetailsBinding(Object obj, View view, int i, LabelView idView, ItemView inviteLinkView,
            ItemView copyLinkButton, ItemView emailButton, ItemView smsButton, ItemView whatsAppButton,
            com.google.android.material.button.MaterialButton shareButton, ItemView qrButton, LabelView headerView,
            CodeView inviteCodeView, PanelView inviteCodeText, ItemView descriptionView, LabelView messageView,
            ItemView footerView, PanelView emptyView, ItemView rewardView, ItemView rewardTextView,
            SectionView backButton, ItemView doneButton, SectionView cancelButton, ItemView contentContainer,
            SectionView loadingView, ItemView errorView, SectionView toolbar, ItemView closeView,
            SectionView recyclerView, ItemView progressView, ItemView subtitleView, SectionView titleLabel,
            ItemView iconView, ItemView actionView, ItemView linkView, ItemView copyButton, SectionView rootView,
            ItemView helpView) {
        super(obj, view, i);
        this.idView = idView;
        this.inviteLinkView = inviteLinkView;
        this.copyLinkButton = copyLinkButton;
        this.emailButton = emailButton;
        this.smsButton = smsButton;
        this.whatsAppButton = whatsAppButton;
        this.shareButton = shareButton;
        this.qrButton = qrButton;
        this.headerView = headerView;
        this.inviteCodeView = inviteCodeView;
        this.inviteCodeText = inviteCodeText;
        this.descriptionView = descriptionView;
        this.messageView = messageView;
        this.footerView = footerView;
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
        this.subtitleView = subtitleView;
        this.titleLabel = titleLabel;
        this.iconView = iconView;
        this.actionView = actionView;
        this.linkView = linkView;
        this.copyButton = copyButton;
        this.rootView = rootView;
        this.helpView = helpView;
    }

    /**
     * Implementations receive the fragment that the layout's expressions refer to.
     */
    public abstract void bind(InviteDetailsFragment inviteDetailsFragment);
}
