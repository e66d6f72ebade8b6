package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.rooms.AppBattleDetailsFragment;
import com.google.android.material.button.MaterialButton;

/**
 * The App Battle details screen's base binding (fragment_app_battle_details), written from its
 * concrete binding o.AppBattleDetailsBindingImpl: the views in the order and types its constructor
 * passes them, under the names the Impl and the screen (AppBattleDetailsFragment) use. The views the
 * Impl finds by id are named for their ids; the tagged ones for what the Impl binds into them.
 */
public abstract class AppBattleDetailsBinding extends ViewDataBinding {
    /** Tagged binding_13: shown with the live details. */
    public final TextLabelView detailsLabel;
    public final DividerView appBattleDetailsBonusPointsDivider;
    /** Tagged binding_15: the series' bonus levels. */
    public final RecyclerView levelsList;
    /** Tagged binding_14: the top player's total score. */
    public final TextLabelView titleText;
    public final common.ContentFrameView appBattleDetailsButtonsContainer;
    /** Tagged binding_5: the countdown to play while the battle is live and the app installed. */
    public final ButtonView installTimer;
    public final TextLabelView appBattleDetailsFirstJackpot;
    public final common.ContentFrameView appBattleDetailsFirstJackpotContainer;
    /** Tagged binding_4: the install button while the battle is live and the app not installed. */
    public final MaterialButton actionButton;
    /** Tagged binding_9: shown while the battle is not live. */
    public final PanelView installedView;
    public final TextLabelView appBattleDetailsLeaderboard;
    /** app_battle_details_leaderboard_list: the battle's players. */
    public final RecyclerView playersList;
    /** Tagged binding_16: shown with the live details. */
    public final TextLabelView detailsCaption;
    /** app_battle_details_leaderboard_shimmer: shown while the players load. */
    public final LoadingShimmerView loadingIndicator;
    public final RowLayout appBattleDetailsLeaderboardTitles;
    /** app_battle_details_question_mark: opens the battle's description. */
    public final RemoteImageView infoButton;
    public final common.ContentFrameView appBattleDetailsTopImage;
    public final RemoteImageView appBattleDetailsTrophy;
    /** Tagged binding_10: shown with the live details. */
    public final RowLayout detailsHint;
    /** Tagged binding_12: shown with the live details. */
    public final DividerView detailsDivider;
    /** Tagged binding_2: the top player's name (live details). */
    public final TextLabelView detailsNameText;
    /** Tagged binding_6: the top player's avatar. */
    public final PictureView iconImage;
    /** Tagged binding_7: the top player's name. */
    public final TextLabelView nameText;

    // The Impl's names for the views it binds (the same views as above).
    public final MaterialButton notInstalledText;
    public final ButtonView installingView;
    public final RecyclerView detailsValue;

    protected AppBattleDetailsFragment fragment;

    protected AppBattleDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            TextLabelView detailsLabel, DividerView appBattleDetailsBonusPointsDivider, RecyclerView levelsList,
            TextLabelView titleText, common.ContentFrameView appBattleDetailsButtonsContainer, ButtonView installTimer,
            TextLabelView appBattleDetailsFirstJackpot, common.ContentFrameView appBattleDetailsFirstJackpotContainer,
            MaterialButton actionButton, PanelView installedView, TextLabelView appBattleDetailsLeaderboard,
            RecyclerView playersList, TextLabelView detailsCaption, LoadingShimmerView loadingIndicator,
            RowLayout appBattleDetailsLeaderboardTitles, RemoteImageView infoButton, common.ContentFrameView appBattleDetailsTopImage,
            RemoteImageView appBattleDetailsTrophy, RowLayout detailsHint, DividerView detailsDivider,
            TextLabelView detailsNameText, PictureView iconImage, TextLabelView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.detailsLabel = detailsLabel;
        this.appBattleDetailsBonusPointsDivider = appBattleDetailsBonusPointsDivider;
        this.levelsList = levelsList;
        this.titleText = titleText;
        this.appBattleDetailsButtonsContainer = appBattleDetailsButtonsContainer;
        this.installTimer = installTimer;
        this.appBattleDetailsFirstJackpot = appBattleDetailsFirstJackpot;
        this.appBattleDetailsFirstJackpotContainer = appBattleDetailsFirstJackpotContainer;
        this.actionButton = actionButton;
        this.installedView = installedView;
        this.appBattleDetailsLeaderboard = appBattleDetailsLeaderboard;
        this.playersList = playersList;
        this.detailsCaption = detailsCaption;
        this.loadingIndicator = loadingIndicator;
        this.appBattleDetailsLeaderboardTitles = appBattleDetailsLeaderboardTitles;
        this.infoButton = infoButton;
        this.appBattleDetailsTopImage = appBattleDetailsTopImage;
        this.appBattleDetailsTrophy = appBattleDetailsTrophy;
        this.detailsHint = detailsHint;
        this.detailsDivider = detailsDivider;
        this.detailsNameText = detailsNameText;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.notInstalledText = actionButton;
        this.installingView = installTimer;
        this.detailsValue = levelsList;
    }

    public static AppBattleDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppBattleDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AppBattleDetailsBinding) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_app_battle_details, root, attachToRoot, component);
    }

    public AppBattleDetailsFragment getFragment() {
        return fragment;
    }

    public abstract void setFragment(AppBattleDetailsFragment fragment);
}
