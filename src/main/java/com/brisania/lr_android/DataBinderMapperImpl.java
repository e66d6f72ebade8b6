package com.brisania.lr_android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;
import common.FragmentMergeAccountsBindingImpl;
import common.FragmentCodeVerifyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/* Comes in with the binding of its screen:
import o.ActiveAnnouncementDialogFragment;
import o.ActivityMainBinding;
import o.AllowNotificationsDialogFragment;
import o.ApiModule;
import o.AppBarMainBinding;
import o.AppBattleDetailsFragment;
import o.AppInfoFragment;
import o.AppsFlyerInfoDialog;
import o.AuthorizationDialogFragment;
*/
import o.BonusBadgeBinding;
/* Comes in with the binding of its screen:
import o.BonusProgressTileFragment;
import o.CheersModalFragment;
import o.CombineContinuationsWorker;
import o.ConstraintTrackingWorker;
import o.CopyrightFragment;
import o.FragmentEarnedRewardsTileBindingImpl;
import o.CreditNotEarnedRewardTileFragmentBinding;
import o.FragmentCopyrightBindingImpl;
import o.DevMenuItemBinding;
import o.DevMenuSectionHeaderBinding;
import o.DevOptionsMenuBinding;
import o.DialogActiveAnnouncementBinding;
import o.DialogAllowNotificationBinding;
import o.DialogAppActivityDetailsBinding;
import o.DialogAuthorizationBinding;
import o.DialogCheerBinding;
import o.DialogExistingAppPermissionBinding;
import o.DialogGdprMoreDetailsBinding;
import o.DialogInstallBlockDialogBinding;
import o.DialogJwtBinding;
import o.DialogMemoryUsageInfoBinding;
import o.DialogOfferNotInstalledBinding;
import o.DialogOnboardingInfoBinding;
import o.DialogOptionsFragmentBinding;
import o.DialogPhoneNumberBinding;
import o.DialogPhoneNumnberMissingCodeBinding;
import o.DialogPointsPotentialBinding;
import o.DialogSurveyBinding;
import o.DialogTlcCreditEarnedFragmentBinding;
import o.DialogTlcCreditsInfoFragmentBinding;
import o.DialogTlcWelcomeFragmentBinding;
import o.DialogTopImageFragmentBinding;
import o.DialogUninstallAppWarningBinding;
import o.DialogUsageAccessModalBinding;
import o.DialogUsageReminderDialogFragmentBinding;
import o.ElementAppActivityBinding;
import o.ElementAppActivityCompletedBinding;
import o.ElementAppActivityCompletedFadeOutBinding;
import o.ElementAppActivityPendingBinding;
import o.ElementAppBattleEntryItem1Binding;
import o.ElementAppBattleEntryItem2Binding;
import o.ElementAppBattleEntryItem2HighlightedBinding;
import o.ElementAppBattleEntryItem2NoPlayerSkeletonBinding;
import o.ElementAppBattleEntryItem2SkeletonBinding;
import o.ElementAppBattleScheduleBinding;
import o.ElementAppBattleScheduleTimeBinding;
import o.ElementBattleWeeklyScheduleTimesBinding;
import o.ElementBurstBinding;
import o.ElementCheerBinding;
import o.ElementClaimedGiftCardBinding;
import o.ElementConversionBinding;
import o.ElementCountDownBinding;
import o.ElementCreditRewardTileBinding;
import o.ElementDailyPointHistoryBinding;
import o.ElementEarnedRewardItemBinding;
import o.ElementFeaturedAppBinding;
import o.ElementFillImageShimmerBinding;
import o.ElementFiveKDayBinding;
import o.ElementFiveKDayDoneBinding;
import o.ElementFiveKDayElevatedBinding;
import o.ElementFollowStep4V2Binding;
import o.ElementFollowStepItemBinding;
import o.ElementFollowStepItemHighlightedBinding;
import o.ElementFollowStepItemV2Binding;
import o.ElementGameInstallLargeBinding;
import o.ElementGameInstallSmallBinding;
import o.ElementGamesGridBinding;
import o.ElementGamesGridBlankBinding;
*/
import o.ElementGiftCardBinding;
import o.ElementGiftCardClaimedBinding;
/* Comes in with the binding of its screen:
import o.ElementGiftCardShimmerBinding;
import o.ElementImageSlideBinding;
import o.ElementInstallableLargeItemBinding;
import o.ElementInstallingAppBinding;
import o.ElementMessageBinding;
import o.ElementOboardingErrorBinding;
import o.ElementOnboardingAppUsageItemBinding;
import o.ElementOnboardingStepInstallAppPlaceholderBinding;
import o.ElementPastRewardItemBinding;
import o.ElementPastRewardShimmerBinding;
import o.ElementPrizeBinding;
import o.ElementRecentPointHistoryBinding;
import o.ElementRedemptionBoldTextviewBinding;
import o.ElementRedemptionDetailsSectionHeaderBinding;
import o.ElementRedemptionTextviewBinding;
import o.ElementReviewCarouselBinding;
import o.ElementRewardBigShimmerBinding;
import o.ElementRewardValueBinding;
import o.ElementSpiralBonusLevelItemBinding;
import o.ElementStringItemBinding;
import o.ElementTimerButtonBinding;
import o.ElementTrialBonusBinding;
import o.ExistingAppsPermissionModalFragment;
import o.ExpandableListChildItemBinding;
import o.ExpandableListGroupItemBinding;
import o.FragmentAccountDisabledBinding;
import o.FragmentActivityGroupDevPanelBinding;
import o.FragmentAdTrackingOptOutTileBinding;
import o.FragmentAgeGenderPickerBinding;
import o.FragmentAppActivitiesCappedTileBinding;
import o.FragmentAppActivitiesTileBinding;
import o.FragmentAppBattleDetailsBinding;
import o.FragmentAppBattleHomeBinding;
import o.FragmentAppBattleLiveTileBinding;
import o.FragmentAppBattleScheduleTileBinding;
import o.FragmentAppBattleWeeklyScheduleBinding;
import o.FragmentAppBattleWinnersLoadingTileBinding;
import o.FragmentAppBattleWinnersTileBinding;
import o.FragmentAppInfoBinding;
import o.FragmentAppsRoomBinding;
import o.FragmentAppsflyerInfoBinding;
import o.FragmentBonusProgressTileBinding;
import o.FragmentClaimedGiftCardTileBinding;
import o.FragmentDailyUsageFoundBinding;
import o.FragmentDarkenOverlayBinding;
import o.FragmentDeviceInfoBinding;
import o.FragmentDuelOtherPlayersBinding;
import o.FragmentEarnedRewardsShimmerTileBinding;
import o.FragmentFollowStepsBinding;
import o.FragmentGiftCardListBinding;
import o.FragmentHomeBinding;
import o.FragmentImSurveyBinding;
import o.FragmentInstallAppsBinding;
import o.FragmentInstalledAppActivitiesCappedTileBinding;
import o.FragmentInstallingAppsBinding;
import o.FragmentInviteDetailsBinding;
import o.FragmentInviteProgressTileBinding;
import o.FragmentMessageDetailsBinding;
import o.FragmentMoreAppsBinding;
import o.FragmentMoreAppsFilledBinding;
import o.FragmentMoreAppsLoadingBinding;
import o.FragmentMyDeviceBinding;
import o.FragmentMyPrizeBinding;
import o.FragmentNameFormTileBinding;
import o.FragmentOfferBlockedBinding;
import o.FragmentOfferInstalledTileBinding;
import o.FragmentOfferNotInstalledTileBinding;
import o.FragmentOfferScreenBinding;
import o.FragmentOfferUninstalledAppTileBinding;
import o.FragmentOnboardingActivityListTileBinding;
import o.FragmentOnboardingAdCarouselTileBinding;
import o.FragmentOnboardingChallengesV2Binding;
import o.FragmentOnboardingCompletionBinding;
import o.FragmentOnboardingGroupChallengeBinding;
import o.FragmentOnboardingInstallChallengeV2Binding;
import o.FragmentOnboardingMyappsTileBinding;
import o.FragmentOnboardingRedemptionBinding;
import o.FragmentOnboardingRedemptionSmallBinding;
*/
import o.FragmentOnboardingSkipPrizeBinding;
/* Comes in with the binding of its screen:
import o.FragmentOptOutTileBinding;
import o.FragmentPrizeSelectedBinding;
import o.FragmentPrizeSelectionBinding;
import o.FragmentProcessingGiftCardTileBinding;
import o.FragmentProfileBinding;
import o.FragmentRecentPointsHistoryBinding;
import o.FragmentRecruitCheersTileBinding;
import o.FragmentRecruitConversionsTileBinding;
import o.FragmentRecruitDevToolsBinding;
import o.FragmentRecruitProgressBinding;
import o.FragmentRecruitSetupBinding;
import o.FragmentRedemptionBinding;
import o.FragmentRedemptionConfirmBinding;
import o.FragmentRedemptionDetailsBinding;
import o.FragmentRedemptionDetailsGiftCardTokenTileBinding;
import o.FragmentRedemptionDetailsGiftCardUrlTileBinding;
import o.FragmentRedemptionDetailsGiftInstructionsTileBinding;
import o.FragmentRedemptionDetailsNonSweepstakesTileBinding;
import o.FragmentRedemptionDetailsRedemptionSizeTileBinding;
import o.FragmentRedemptionDetailsShimmerTileBinding;
import o.FragmentRedemptionDetailsStatusCdTileBinding;
import o.FragmentRedemptionDetailsSweepstakesTileBinding;
import o.FragmentRedemptionReviewTileBinding;
import o.FragmentRedemptionTermsTileBinding;
import o.FragmentReviewCarouselBinding;
import o.FragmentRewardsHistoryTileBinding;
import o.FragmentRewardsNonAuthTileFragmentBinding;
import o.FragmentRewardsRoomBinding;
import o.FragmentSelectRewardTileBinding;
import o.FragmentSettingsBinding;
import o.FragmentSocialTileBinding;
import o.FragmentSocialTileNoInvitesBinding;
import o.FragmentSpiralChallengeCompletionBinding;
import o.FragmentSpiralChallengeTileBinding;
import o.FragmentSplashScreenBinding;
import o.FragmentSpotlightCompletionBinding;
import o.FragmentSpotlightV2TileBinding;
import o.FragmentWebViewBinding;
import o.GDPRMoreDetailsDialogFragment;
import o.GeoRestrictedOverlayBinding;
import o.GiftCardBinding;
import o.GiftCardProgressTileBinding;
import o.Hilt_MemoryUsageInfoDialog;
import o.Hilt_UninstallAppWarningDialogFragment;
import o.HourlyPrizeScreenBinding;
import o.InjectEventSecurityException;
import o.JWTDialogFragment;
import o.MessageDetailsFragment;
import o.OfferDetailsDialogFragment;
import o.OnboardingCompletionFragment;
import o.OnboardingInfoModalFragment;
import o.OverwritingInputMerger;
import o.FragmentDailyPointsHistoryBindingImpl;
import o.PhoneNumberMissingCodeModalFragment;
import o.ProcSummary;
import o.ProcSummarySummaryException;
import o.ElementProcessingGiftCardBindingImpl;
import o.DevOptionsMenuItemBindingImpl;
import o.ReflectionException;
import o.ReflectionUtilReflectionException;
*/
import o.RewardsFragmentBinding;
/* Comes in with the binding of its screen:
import o.ScreenshotScreenShotException;
import o.SettingsFragment;
import o.SidecarCompatTranslatingCallback;
import o.SkipOnboardingPrizeFragment;
import o.SpiralChallengeCompletionFragment;
import o.StartupException;
import o.SupportCarouselTileFragment;
import o.SurveyDialogFragment;
import o.SurveysViewModel_HiltModulesKeyModule;
import o.TLCCreditEarnedDialogFragment;
import o.TermsFragment;
import o.TestEventClientException;
import o.TopImageWIthTextDialogFragment;
import o.UiAutomationWrapper;
import o.UninstallAppWarningDialogFragment;
import o.UsageAccessModalFragment;
import o.ViewPager2LinearLayoutManagerImpl;
import o.FragmentAccountDisabledGenericTileBindingImpl;
import o.WorkDatabase_Impl;
import o.FragmentEliteJoinedTileBindingImpl;
import o.FragmentEliteTileBindingImpl;
*/
import app.FragmentDevMenuBindingImpl;
/* Comes in with the binding of its screen:
import app.FragmentMoreAppsBonusCappedBindingImpl;
*/
import app.FragmentMoreAppsEmptyBindingImpl;
/* Comes in with the binding of its screen:
import app.FragmentMoreAppsLimitedBindingImpl;
import app.FragmentPhoneNumberTileBindingImpl;
import app.InAppPurchasesTileBindingImpl;
import app.RewardBigBindingImpl;
import common.ElementAppUsageFoundListItemBindingImpl;
*/
import common.ElementWeeklyBattleScheduleBindingImpl;
/* Comes in with the binding of its screen:
import common.FragmentOnboardingInstallChallengeBindingImpl;
import o.AppBattleBattlesBinding;
import o.AppBattlePlayerEntriesBinding;
*/
import o.DialogSingleTapDetailsBindingImpl;
/* Comes in with the binding of its screen:
import o.DialogSurveyBindingImpl;
import o.EliteTileV2FragmentBinding;
import o.FragmentAuthorizationTileBindingImpl;
*/
import o.FragmentEarnRoomBindingImpl;
/* Comes in with the binding of its screen:
import o.FragmentMessageDetailsBindingImpl;
import o.FragmentMessagesBindingImpl;
*/
import o.FragmentOnboardingSkipPrizeBindingImpl;
/* Comes in with the binding of its screen:
import o.FragmentRewardRushDetailsBindingImpl;
import o.FragmentRewardRushPushNotificationBindingImpl;
import o.HomeFragmentBindingImpl;
import o.HourlyPrizeTileBindingImpl;
import o.MorePointsBindingImpl;
import o.NumberedButtonBindingImpl;
import o.OnboardingAppUsageFragmentBindingImpl;
import o.PointsHistoryFragmentBindingImpl;
import o.PrizeListTileBindingImpl;
*/
import o.RewardRushWebviewBindingImpl;
/* Comes in with the binding of its screen:
import o.RewardsErrorTileBindingImpl;
import o.SpiralChallengeCompletionBindingImpl;
*/
import o.StepProgressFinishedBindingImpl;
import app.DeviceInfoBindingImpl;
import o.RewardsHistoryTileBindingImpl;
import common.DebugInfoBinding;
/* Comes in with the binding of its screen:
import o.SupportFragmentBinding;
import o.TechnicalDifficultiesBinding;
import app.FragmentSpotlightCompletionBindingImpl;
import o.HourlyPrizeScreenBinding;
import app.MoreAppsBindingImpl;
import app.ProfileBindingImpl;
import o.OnboardingAppUsageItemBindingImpl;
import o.OnboardingCompletionFragmentBindingImpl;
import app.AccountSetupCompleteBindingImpl;
import app.AuthorizationDialogBindingImpl;
import app.CheerTileBindingImpl;
import app.ClaimedGiftCardTileBindingImpl;
import app.DialogOptionsBindingImpl;
import app.InviteDetailsBindingImpl;
import app.NameFormTileBindingImpl;
import app.OnboardingChallengeGroupBindingImpl;
import app.PastRewardBindingImpl;
import app.PastRewardsShimmerBindingImpl;
import app.PrizeSelectedBindingImpl;
import app.PrizeSelectionBindingImpl;
import app.ProcessingGiftCardsBindingImpl;
import app.RecruitProgressBinding;
import app.RedemptionDetailsGiftCardTokenTileBindingImpl;
import app.SettingsBinding;
import app.SpotlightV2TileBindingImpl;
import common.AppsRoomBinding;
import common.ChildItemBindingImpl;
import common.FragmentMoreAppsBindingImpl;
import common.GdprMoreDetailsBindingImpl;
import common.HeaderItemBindingImpl;
import common.InstallBlockDialogBindingImpl;
import common.InstalledAppsTileBindingImpl;
import common.OnboardingInstallChallengeV2BindingImpl;
import common.RewardRushTileBindingImpl;
import common.TrialBonusBindingImpl;
import core.DevSwitchesBindingImpl;
import core.SelectRewardTileBindingImpl;
import internal.FollowStepsTileBindingImpl;
import o.AllowNotificationBinding;
import o.AppBattleDetailsBindingImpl;
import common.FragmentMoreAppsBindingImpl;
import o.AppBattleWinnersLoadingTileBinding;
import o.AppUninstalledTileBindingImpl;
import o.BattleHomeBindingImpl;
import o.BlankFillBinding;
import o.CreditsInfoDialogBindingImpl;
import o.DailyPointsBinding;
import o.EliteDetailsFragmentBinding;
import o.EliteJoinedFragmentBinding;
import o.FragmentOnboardingMyappsTileBindingImpl;
import o.GiftCardItemBinding;
import o.HeaderBinding;
import o.JwtDialogFragmentBinding;
import o.OfferNotInstalledTileBinding;
import o.OnboardingActivityListTileBindingImpl;
import o.OnboardingCarouselTileBindingImpl;
import o.OnboardingChallengesBindingImpl;
import o.OnboardingInfoModalFragmentBinding;
import o.PhoneNumberDialogBindingImpl;
import o.RecruitDevToolsFragmentBindingImpl;
import o.RecruitSetupBindingImpl;
import o.RedemptionConfirmTileBinding;
import o.RedemptionDetailsSectionHeaderBinding;
import o.ReviewCarouselBinding;
import o.RewardsNonAuthTileBinding;
import o.SocialTileWithInvitesBindingImpl;
import o.SpiralChallengeTileBinding;
import o.TlcCreditEarnedModalBinding;
import o.UsageAccessModalBinding;
import o.YourGamesFragmentBinding;
import shared.MyPrizeBindingImpl;
import o.FeaturedOfferTileBinding;
import o.FragmentOnboardingRedemptionBindingImpl;
import o.TLCWelcomeDialogFragmentBinding;
import app.ExistingPermissionsModalBindingImpl;
import app.ForkDialogBindingImpl;
import app.ProgressTileBindingImpl;
import app.RedemptionDetailsNonSweepstakesBindingImpl;
import common.DevListDialogBindingImpl;
import misc.AppBattleWinnersTileBindingImpl;
import misc.RedemptionShippingInfoBindingImpl;
*/
import o.MoreAppsFilledFragmentBindingImpl;
import o.TechnicalDifficultiesFragmentBinding;
import o.AppBattleWinnersLoadingTileBinding;
import o.AppBattleEntryItemSkeletonBinding;
import o.ProcSummarySummaryException;
import o.ProcSummary;
import o.FragmentAccountDisabledGenericTileBindingImpl;
import common.GdprMoreDetailsBindingImpl;
import o.UsageAccessModalFragment;
import o.OnboardingCompletionFragment;
import app.SettingsBinding;
import app.ProfileBindingImpl;
import o.DialogTopImageFragmentBinding;
import o.FragmentDailyPointsHistoryBindingImpl;
import o.FragmentAccountDisabledBindingImpl;
import o.AllowNotificationsDialogFragment;
import o.ActiveAnnouncementDialogFragment;
import o.DialogMemoryUsageInfoBinding;
import o.FragmentActivityGroupDevPanelBinding;
import o.FragmentAppsflyerInfoBinding;
import o.FragmentCopyrightBindingImpl;
import o.FragmentMyDeviceBinding;
import o.FragmentRecentPointsHistoryBinding;
import o.GDPRMoreDetailsDialogFragment;
import common.StepProgressStepBindingImpl;
import common.HeaderItemBindingImpl;
import o.FragmentAppBattleWeeklyScheduleBindingImpl;
import o.MorePointsBindingImpl;
import o.SpiralChallengeCompletionBindingImpl;
import o.OfferDetailsDialogFragment;
import app.FiveKDailyTileBindingImpl;
import shared.MyPrizeBindingImpl;
import app.PrizeSelectedBindingImpl;
import o.InstallBlockDialogFragmentImpl;
import o.PointsHistoryFragmentBindingImpl;
import common.FragmentOnboardingInstallChallengeBindingImpl;
import core.SelectRewardTileBindingImpl;
import o.SettingsFragment;
import internal.FollowStepsTileBindingImpl;
import o.FragmentSplashScreenBindingImpl;
import o.OnboardingInfoModalFragment;
import app.ForkDialogBindingImpl;
import o.TestEventClientException;
import o.Hilt_UninstallAppWarningDialogFragment;
import o.Hilt_MemoryUsageInfoDialog;
import o.TlcCreditEarnedModalBinding;
import o.TLCWelcomeDialogFragmentBinding;
import o.CreditsInfoDialogBindingImpl;
import o.FragmentRedemptionDetailsRedemptionSizeTileBinding;
import app.ExistingPermissionsModalBindingImpl;
import common.DevListDialogBindingImpl;
import o.DevOptionsMenuItemBindingImpl;
import o.FragmentWebViewBinding;
import o.RedemptionDetailsInstructionsBinding;
import misc.RedemptionShippingInfoBindingImpl;
import o.SectionHeaderBinding;
import app.FragmentRedemptionDetailsGiftCardUrlTileBindingImpl;
import app.FragmentRedemptionDetailsGiftCardTokenTileBindingImpl;
import o.FragmentMessagesBindingImpl;
import app.GoalRewardsTileBindingImpl;
import o.GiftCardBinding;
import app.FragmentYourGamesBindingImpl;
import o.FragmentEarnedRewardsShimmerTileBinding;
import o.SkipOnboardingPrizeFragment;
import o.MessageDetailsBinding;
import o.RecruitSetupBindingImpl;
import common.ElementAppUsageFoundListItemBindingImpl;
import app.FragmentDailyUsageFoundBindingImpl;
import o.TLCCreditEarnedDialogFragment;
import core.RewardRushDetailsBinding;
import o.AllowNotificationBinding;
import o.UsageAccessModalBinding;
import shared.FragmentRewardRushPushNotificationBinding;
import app.FragmentRecruitConversionsTileBindingImpl;
import app.CheerTileBindingImpl;
import common.InviteProgressTileBinding;
import app.RecruitProgressBinding;
import common.IMSurveyFragmentBinding;
import common.PhoneNumberMissingCodeBindingImpl;
import common.UsageReminderModalBindingImpl;
import common.FragmentOnboardingInstallChallengeV2BindingImpl;
import o.OnboardingActivityListTileBindingImpl;
import o.OnboardingChallengesBindingImpl;
import o.ElementFollowStepItemV2Binding;
import common.AppsRoomBinding;
import o.RewardsErrorTileBindingImpl;
import o.RewardsNonAuthTileBinding;
import o.ElementProcessingGiftCardBindingImpl;
import app.ProcessingGiftCardsBindingImpl;
import app.ClaimedGiftCardTileBindingImpl;
import o.GiftCardProgressTileBinding;
import o.OnboardingAppUsageFragmentBindingImpl;
import o.OnboardingChallengeGroupFragmentBindingImpl;
import common.RewardRushTileBindingImpl;
import o.SpiralChallengeTileBinding;
import o.UiAutomationWrapper;
import app.FragmentAppActivitiesCappedTileBindingImpl;
import o.EliteTileV2FragmentBinding;
import o.FragmentEliteTileBindingImpl;
import o.FragmentEliteJoinedTileBindingImpl;
import app.SocialTileBinding;
import app.SocialTileNoInviteBinding;
import o.SocialTileWithInvitesBindingImpl;
import o.ActivityGroupsTileBinding;
import app.SpotlightV2TileBindingImpl;
import o.FragmentReviewCarouselBindingImpl;
import common.FragmentOfferNotInstalledTileBindingImpl;
import core.FragmentAppUninstalledTileBindingImpl;
import app.FeaturedOfferTileBindingImpl;
import o.FragmentGiftCardListBindingImpl;
import o.SupportFragmentBinding;
import app.FragmentPhoneNumberTileBindingImpl;
import o.SurveyDialogFragment;
import o.TopImageWIthTextDialogFragment;
import o.ViewPager2LinearLayoutManagerImpl;
import o.FragmentEarnedRewardsTileBindingImpl;
import o.FragmentRewardsRoomBinding;
import o.FragmentOnboardingMyappsTileBindingImpl;
import o.OnboardingCarouselTileBindingImpl;
import o.ActivityMainBinding;
import o.AppBarMainBinding;
import o.FragmentAppBattleScheduleTileBinding;
import core.DialogPhoneNumberBindingImpl;
import o.PhoneVerificationBindingImpl;
import o.OnboardingInfoModalFragmentBinding;
import o.OnboardingCompletionFragmentBindingImpl;
import o.HomeFragmentBindingImpl;
import o.FragmentAuthorizationTileBindingImpl;
import o.UninstallAppWarningDialogFragment;
import app.FragmentMoreAppsBonusCappedBindingImpl;
import app.FragmentMoreAppsLimitedBindingImpl;
import misc.RedemptionDetailsShimmerTileBindingImpl;
import o.RedemptionDetailsBinding;
import app.InviteDetailsBindingImpl;
import o.BattleHomeBindingImpl;
import o.AppBattleBattlesBinding;
import misc.AppBattleWinnersTileBindingImpl;
import o.DialogAppActivityDetailsBindingImpl;
import o.FragmentInstalledAppActivitiesCappedTileBinding;
import app.InAppPurchasesTileBindingImpl;
import o.ElementAppActivityBinding;
import o.ElementAppActivityCompletedBinding;
import core.FragmentAppActivitiesTileBindingImpl;
import o.EliteJoinedFragmentBinding;
import o.EliteDetailsFragmentBinding;
import o.HourlyPrizeTileBindingImpl;
import app.FragmentSpotlightCompletionBindingImpl;
import shared.AccountSetupCompleteBindingImpl;
import common.FragmentOnboardingRedemptionBindingImpl;
import o.HourlyPrizeScreenBinding;
import o.AppBattleDetailsBindingImpl;
import common.TechnicalDifficultiesBindingImpl;
import common.FragmentMoreAppsBindingImpl;
import common.FragmentUsageAccessEmbeddedTileBindingImpl;
import common.FragmentTermsTileBindingImpl;
import common.GeoRestrictedOverlayBindingImpl;
import o.AdTrackingBindingImpl;
import o.OptOutTileBinding;
import o.AppsFlyerInfoDialog;
import common.DialogSurveyNoticeBindingImpl;
import o.PrizeListTileBindingImpl;
import o.EntrySkeletonBinding;
import o.AppBattlePlayerEntriesBinding;
import o.InjectEventSecurityException;
import o.FragmentBonusProgressTileBinding;
import o.RecruitDevToolsFragmentBindingImpl;
import o.TlcCreditEarnedTileBinding;
import app.RedemptionDetailsNonSweepstakesBindingImpl;
import common.InstalledAppsTileBindingImpl;
import o.FragmentInstallingAppsBinding;
import o.ElementInstallingAppBinding;
import o.FragmentAgeGenderPickerBinding;

/**
 * Maps this module's layout resource ids to the binding classes that wrap views inflated from
 * them. Each known layout gets a local id from 1 to 500. getDataBinder uses that id to choose one
 * of ten switch methods, each holding a block of 50 ids. A layout missing from the table gives
 * null rather than an exception. collectDependencies names one more mapper, from the androidx base
 * adapters library.
 * A layout whose binding is not in the build yet keeps its import, its layoutIds put, its case and
 * its InnerLayoutIdLookup entry inside "Comes in with the binding of its screen" comments; they
 * join (out of the comments, the case's class pointed at the binding that serves the layout) with
 * that binding and its layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. A
     * result of 0 therefore means "not a layout this mapper knows", and getDataBinder tests for a
     * value above 0. Numbering at 0 would make this first layout look unknown and always return
     * null.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    /**
     * The ids follow the alphabetical order of the layout file names. No lookup depends on that
     * order: each id only has to be unique, be registered in layoutIds, and have its case in the
     * method that serves its block of 50.
     */
    private static final int LAYOUT_APPBARMAIN = 2;

    private static final int LAYOUT_CREDITNOTEARNEDREWARDTILEFRAGMENT = 3;

    private static final int LAYOUT_DEVMENUITEM = 4;

    private static final int LAYOUT_DEVMENUSECTIONHEADER = 5;

    private static final int LAYOUT_DEVOPTIONSMENU = 6;

    private static final int LAYOUT_DEVOPTIONSMENUITEM = 7;

    private static final int LAYOUT_DIALOGACTIVEANNOUNCEMENT = 8;

    private static final int LAYOUT_DIALOGALLOWNOTIFICATION = 9;

    private static final int LAYOUT_DIALOGAPPACTIVITYDETAILS = 10;

    private static final int LAYOUT_DIALOGAUTHORIZATION = 11;

    private static final int LAYOUT_DIALOGCHEER = 12;

    private static final int LAYOUT_DIALOGEXISTINGAPPPERMISSION = 13;

    private static final int LAYOUT_DIALOGGDPRMOREDETAILS = 14;

    private static final int LAYOUT_DIALOGINSTALLBLOCKDIALOG = 15;

    private static final int LAYOUT_DIALOGJWT = 16;

    private static final int LAYOUT_DIALOGMEMORYUSAGEINFO = 17;

    private static final int LAYOUT_DIALOGOFFERNOTINSTALLED = 18;

    private static final int LAYOUT_DIALOGONBOARDINGINFO = 19;

    private static final int LAYOUT_DIALOGOPTIONSFRAGMENT = 20;

    private static final int LAYOUT_DIALOGPHONENUMBER = 21;

    private static final int LAYOUT_DIALOGPHONENUMNBERMISSINGCODE = 22;

    private static final int LAYOUT_DIALOGPOINTSPOTENTIAL = 23;

    private static final int LAYOUT_DIALOGSINGLETAPDETAILS = 24;

    private static final int LAYOUT_DIALOGSURVEY = 25;

    private static final int LAYOUT_DIALOGTLCCREDITEARNEDFRAGMENT = 26;

    private static final int LAYOUT_DIALOGTLCCREDITSINFOFRAGMENT = 27;

    private static final int LAYOUT_DIALOGTLCWELCOMEFRAGMENT = 28;

    private static final int LAYOUT_DIALOGTOPIMAGEFRAGMENT = 29;

    private static final int LAYOUT_DIALOGUNINSTALLAPPWARNING = 30;

    private static final int LAYOUT_DIALOGUSAGEACCESSMODAL = 31;

    private static final int LAYOUT_DIALOGUSAGEREMINDERDIALOGFRAGMENT = 32;

    private static final int LAYOUT_ELEMENTAPPACTIVITY = 33;

    /**
     * This sorts before LAYOUT_ELEMENTAPPACTIVITYCOMPLETED (35) because its file name has a double
     * underscore. At that position "element_app_activity__completed_fade_out" has '_' (95) against
     * 'c' (99). The constant name drops only one of the two underscores, but the resource name and
     * the tag keep both.
     */
    private static final int LAYOUT_ELEMENTAPPACTIVITY_COMPLETEDFADEOUT = 34;

    private static final int LAYOUT_ELEMENTAPPACTIVITYCOMPLETED = 35;

    private static final int LAYOUT_ELEMENTAPPACTIVITYPENDING = 36;

    private static final int LAYOUT_ELEMENTAPPBATTLEENTRYITEM1 = 37;

    private static final int LAYOUT_ELEMENTAPPBATTLEENTRYITEM2 = 38;

    private static final int LAYOUT_ELEMENTAPPBATTLEENTRYITEM2HIGHLIGHTED = 39;

    private static final int LAYOUT_ELEMENTAPPBATTLEENTRYITEM2NOPLAYERSKELETON = 40;

    private static final int LAYOUT_ELEMENTAPPBATTLEENTRYITEM2SKELETON = 41;

    private static final int LAYOUT_ELEMENTAPPBATTLESCHEDULE = 42;

    private static final int LAYOUT_ELEMENTAPPBATTLESCHEDULETIME = 43;

    private static final int LAYOUT_ELEMENTAPPUSAGEFOUNDLISTITEM = 44;

    private static final int LAYOUT_ELEMENTBATTLEWEEKLYSCHEDULETIMES = 45;

    private static final int LAYOUT_ELEMENTBURST = 46;

    private static final int LAYOUT_ELEMENTCHEER = 47;

    private static final int LAYOUT_ELEMENTCLAIMEDGIFTCARD = 48;

    private static final int LAYOUT_ELEMENTCONVERSION = 49;

    /**
     * Last id of the first block: (50 - 1) / 50 = 0, so its case must be in
     * createBindingForLayout. Moving it to another method would make its layout return null.
     */
    private static final int LAYOUT_ELEMENTCOUNTDOWN = 50;

    /**
     * First id of the second block: (51 - 1) / 50 = 1, so its case belongs in createBindingGroup1.
     */
    private static final int LAYOUT_ELEMENTCREDITREWARDTILE = 51;

    private static final int LAYOUT_ELEMENTDAILYPOINTHISTORY = 52;

    private static final int LAYOUT_ELEMENTEARNEDREWARDITEM = 53;

    private static final int LAYOUT_ELEMENTFEATUREDAPP = 54;

    private static final int LAYOUT_ELEMENTFILLIMAGESHIMMER = 55;

    private static final int LAYOUT_ELEMENTFIVEKDAY = 56;

    private static final int LAYOUT_ELEMENTFIVEKDAYDONE = 57;

    private static final int LAYOUT_ELEMENTFIVEKDAYELEVATED = 58;

    private static final int LAYOUT_ELEMENTFOLLOWSTEP4V2 = 59;

    private static final int LAYOUT_ELEMENTFOLLOWSTEPITEM = 60;

    private static final int LAYOUT_ELEMENTFOLLOWSTEPITEMHIGHLIGHTED = 61;

    private static final int LAYOUT_ELEMENTFOLLOWSTEPITEMV2 = 62;

    private static final int LAYOUT_ELEMENTGAMEINSTALLLARGE = 63;

    private static final int LAYOUT_ELEMENTGAMEINSTALLSMALL = 64;

    private static final int LAYOUT_ELEMENTGAMESGRID = 65;

    private static final int LAYOUT_ELEMENTGAMESGRIDBLANK = 66;

    private static final int LAYOUT_ELEMENTGIFTCARD = 67;

    private static final int LAYOUT_ELEMENTGIFTCARDCLAIMED = 68;

    private static final int LAYOUT_ELEMENTGIFTCARDSHIMMER = 69;

    private static final int LAYOUT_ELEMENTIMAGESLIDE = 70;

    private static final int LAYOUT_ELEMENTINSTALLABLELARGEITEM = 71;

    private static final int LAYOUT_ELEMENTINSTALLINGAPP = 72;

    private static final int LAYOUT_ELEMENTMESSAGE = 73;

    private static final int LAYOUT_ELEMENTNUMBEREDBUTTON = 74;

    private static final int LAYOUT_ELEMENTOBOARDINGERROR = 75;

    private static final int LAYOUT_ELEMENTONBOARDINGAPPUSAGEITEM = 76;

    private static final int LAYOUT_ELEMENTONBOARDINGSTEPINSTALLAPPPLACEHOLDER = 77;

    private static final int LAYOUT_ELEMENTPASTREWARDITEM = 78;

    private static final int LAYOUT_ELEMENTPASTREWARDSHIMMER = 79;

    private static final int LAYOUT_ELEMENTPRIZE = 80;

    private static final int LAYOUT_ELEMENTPROCESSINGGIFTCARD = 81;

    private static final int LAYOUT_ELEMENTRECENTPOINTHISTORY = 82;

    private static final int LAYOUT_ELEMENTREDEMPTIONBOLDTEXTVIEW = 83;

    private static final int LAYOUT_ELEMENTREDEMPTIONDETAILSSECTIONHEADER = 84;

    private static final int LAYOUT_ELEMENTREDEMPTIONTEXTVIEW = 85;

    private static final int LAYOUT_ELEMENTREVIEWCAROUSEL = 86;

    private static final int LAYOUT_ELEMENTREWARDBIG = 87;

    private static final int LAYOUT_ELEMENTREWARDBIGSHIMMER = 88;

    private static final int LAYOUT_ELEMENTREWARDLIST = 89;

    private static final int LAYOUT_ELEMENTREWARDVALUE = 90;

    private static final int LAYOUT_ELEMENTSPIRALBONUSLEVELITEM = 91;

    private static final int LAYOUT_ELEMENTSTRINGITEM = 92;

    private static final int LAYOUT_ELEMENTTIMERBUTTON = 93;

    private static final int LAYOUT_ELEMENTTRIALBONUS = 94;

    private static final int LAYOUT_ELEMENTWEEKLYBATTLESCHEDULE = 95;

    private static final int LAYOUT_EXPANDABLELISTCHILDITEM = 96;

    private static final int LAYOUT_EXPANDABLELISTGROUPITEM = 97;

    private static final int LAYOUT_FORKMENU = 98;

    private static final int LAYOUT_FORKMENUITEM = 99;

    /**
     * Last id of the second block: (100 - 1) / 50 = 1. Its case is the final one in
     * createBindingGroup1.
     */
    private static final int LAYOUT_FRAGMENTACCOUNTDISABLED = 100;

    /**
     * First id of the third block: (101 - 1) / 50 = 2, so its case opens createBindingGroup2.
     */
    private static final int LAYOUT_FRAGMENTACCOUNTDISABLEDDISABLEDTILE = 101;

    private static final int LAYOUT_FRAGMENTACCOUNTDISABLEDFRAUDTILE = 102;

    private static final int LAYOUT_FRAGMENTACCOUNTDISABLEDGENERICTILE = 103;

    private static final int LAYOUT_FRAGMENTACCOUNTSETUPCOMPLETE = 104;

    private static final int LAYOUT_FRAGMENTACTIVEANNOUNCEMENTTILE = 105;

    private static final int LAYOUT_FRAGMENTACTIVEBONUSTILE = 106;

    private static final int LAYOUT_FRAGMENTACTIVITIESGROUPTILE = 107;

    private static final int LAYOUT_FRAGMENTACTIVITYGROUPDEVPANEL = 108;

    private static final int LAYOUT_FRAGMENTADTRACKINGOPTOUTTILE = 109;

    private static final int LAYOUT_FRAGMENTAGEGENDERPICKER = 110;

    private static final int LAYOUT_FRAGMENTAPPACTIVITIESCAPPEDTILE = 111;

    private static final int LAYOUT_FRAGMENTAPPACTIVITIESTILE = 112;

    private static final int LAYOUT_FRAGMENTAPPBATTLEBATTLESTILE = 113;

    private static final int LAYOUT_FRAGMENTAPPBATTLEDETAILS = 114;

    private static final int LAYOUT_FRAGMENTAPPBATTLEHOME = 115;

    private static final int LAYOUT_FRAGMENTAPPBATTLELIVETILE = 116;

    private static final int LAYOUT_FRAGMENTAPPBATTLEPLAYERENTRIESTILE = 117;

    private static final int LAYOUT_FRAGMENTAPPBATTLESCHEDULETILE = 118;

    private static final int LAYOUT_FRAGMENTAPPBATTLEWEEKLYSCHEDULE = 119;

    private static final int LAYOUT_FRAGMENTAPPBATTLEWINNERSLOADINGTILE = 120;

    private static final int LAYOUT_FRAGMENTAPPBATTLEWINNERSTILE = 121;

    private static final int LAYOUT_FRAGMENTAPPINFO = 122;

    private static final int LAYOUT_FRAGMENTAPPSROOM = 123;

    private static final int LAYOUT_FRAGMENTAPPSFLYERINFO = 124;

    private static final int LAYOUT_FRAGMENTAUTHORIZATIONTILE = 125;

    private static final int LAYOUT_FRAGMENTBONUSPROGRESSTILE = 126;

    private static final int LAYOUT_FRAGMENTCLAIMEDGIFTCARDTILE = 127;

    private static final int LAYOUT_FRAGMENTCOPYRIGHT = 128;

    private static final int LAYOUT_FRAGMENTDAILYPOINTSHISTORY = 129;

    private static final int LAYOUT_FRAGMENTDAILYUSAGEFOUND = 130;

    private static final int LAYOUT_FRAGMENTDARKENOVERLAY = 131;

    private static final int LAYOUT_FRAGMENTDEVMENU = 132;

    private static final int LAYOUT_FRAGMENTDEVICEINFO = 133;

    private static final int LAYOUT_FRAGMENTDUELOTHERPLAYERS = 134;

    private static final int LAYOUT_FRAGMENTEARNROOM = 135;

    private static final int LAYOUT_FRAGMENTEARNEDREWARDSAUTHTILEFRAGMENT = 136;

    private static final int LAYOUT_FRAGMENTEARNEDREWARDSSHIMMERTILE = 137;

    private static final int LAYOUT_FRAGMENTEARNEDREWARDSTILE = 138;

    private static final int LAYOUT_FRAGMENTELITEDETAILS = 139;

    private static final int LAYOUT_FRAGMENTELITEJOINED = 140;

    private static final int LAYOUT_FRAGMENTELITEJOINEDTILE = 141;

    private static final int LAYOUT_FRAGMENTELITETILE = 142;

    private static final int LAYOUT_FRAGMENTELITETILEV2 = 143;

    private static final int LAYOUT_FRAGMENTEMPTY = 144;

    private static final int LAYOUT_FRAGMENTFIVEKDAILYTILE = 145;

    private static final int LAYOUT_FRAGMENTFOLLOWSTEPS = 146;

    private static final int LAYOUT_FRAGMENTGDPRAGREEMENT = 147;

    private static final int LAYOUT_FRAGMENTGEORESTRICTEDOVERLAY = 148;

    private static final int LAYOUT_FRAGMENTGIFTCARDLIST = 149;

    /**
     * Last id of the third block: (150 - 1) / 50 = 2.
     */
    private static final int LAYOUT_FRAGMENTGIFTCARDPROGRESS = 150;

    /**
     * First id of the fourth block: (151 - 1) / 50 = 3, so its case opens createBindingGroup3.
     */
    private static final int LAYOUT_FRAGMENTGOALYOURREWARDSTILE = 151;

    private static final int LAYOUT_FRAGMENTHOME = 152;

    private static final int LAYOUT_FRAGMENTHOURLYPRIZESCREEN = 153;

    private static final int LAYOUT_FRAGMENTHOURLYPRIZETILE = 154;

    private static final int LAYOUT_FRAGMENTIMSURVEY = 155;

    private static final int LAYOUT_FRAGMENTINAPPPURCHASESTILE = 156;

    private static final int LAYOUT_FRAGMENTINSTALLAPPS = 157;

    private static final int LAYOUT_FRAGMENTINSTALLEDAPPACTIVITIESCAPPEDTILE = 158;

    private static final int LAYOUT_FRAGMENTINSTALLINGAPPS = 159;

    private static final int LAYOUT_FRAGMENTINVITEDETAILS = 160;

    private static final int LAYOUT_FRAGMENTINVITEPROGRESSTILE = 161;

    private static final int LAYOUT_FRAGMENTMESSAGEDETAILS = 162;

    private static final int LAYOUT_FRAGMENTMESSAGES = 163;

    private static final int LAYOUT_FRAGMENTMOREAPPS = 164;

    private static final int LAYOUT_FRAGMENTMOREAPPSBONUSCAPPED = 165;

    private static final int LAYOUT_FRAGMENTMOREAPPSEMPTY = 166;

    private static final int LAYOUT_FRAGMENTMOREAPPSFILLED = 167;

    private static final int LAYOUT_FRAGMENTMOREAPPSLIMITED = 168;

    private static final int LAYOUT_FRAGMENTMOREAPPSLOADING = 169;

    private static final int LAYOUT_FRAGMENTMOREPOINTS = 170;

    private static final int LAYOUT_FRAGMENTMYDEVICE = 171;

    private static final int LAYOUT_FRAGMENTMYPRIZE = 172;

    private static final int LAYOUT_FRAGMENTNAMEFORMTILE = 173;

    private static final int LAYOUT_FRAGMENTOFFERBLOCKED = 174;

    private static final int LAYOUT_FRAGMENTOFFERINSTALLEDTILE = 175;

    private static final int LAYOUT_FRAGMENTOFFERNOTINSTALLEDTILE = 176;

    private static final int LAYOUT_FRAGMENTOFFERSCREEN = 177;

    private static final int LAYOUT_FRAGMENTOFFERUNINSTALLEDAPPTILE = 178;

    private static final int LAYOUT_FRAGMENTONBOARDINGACTIVITYLISTTILE = 179;

    private static final int LAYOUT_FRAGMENTONBOARDINGADCAROUSELTILE = 180;

    private static final int LAYOUT_FRAGMENTONBOARDINGAPPUSAGE = 181;

    private static final int LAYOUT_FRAGMENTONBOARDINGCHALLENGESV2 = 182;

    private static final int LAYOUT_FRAGMENTONBOARDINGCOMPLETION = 183;

    private static final int LAYOUT_FRAGMENTONBOARDINGGROUPCHALLENGE = 184;

    private static final int LAYOUT_FRAGMENTONBOARDINGINSTALLCHALLENGE = 185;

    private static final int LAYOUT_FRAGMENTONBOARDINGINSTALLCHALLENGEV2 = 186;

    private static final int LAYOUT_FRAGMENTONBOARDINGMYAPPSTILE = 187;

    private static final int LAYOUT_FRAGMENTONBOARDINGREDEMPTION = 188;

    private static final int LAYOUT_FRAGMENTONBOARDINGSKIPPRIZE = 189;

    private static final int LAYOUT_FRAGMENTOPTOUTTILE = 190;

    private static final int LAYOUT_FRAGMENTPHONENUMBERTILE = 191;

    private static final int LAYOUT_FRAGMENTPOINTHISTORY = 192;

    private static final int LAYOUT_FRAGMENTPRIZELISTTILE = 193;

    private static final int LAYOUT_FRAGMENTPRIZESELECTED = 194;

    private static final int LAYOUT_FRAGMENTPRIZESELECTION = 195;

    private static final int LAYOUT_FRAGMENTPROCESSINGGIFTCARDTILE = 196;

    private static final int LAYOUT_FRAGMENTPROFILE = 197;

    private static final int LAYOUT_FRAGMENTRECENTPOINTSHISTORY = 198;

    private static final int LAYOUT_FRAGMENTRECRUITCHEERSTILE = 199;

    /**
     * Last id of the fourth block: (200 - 1) / 50 = 3.
     */
    private static final int LAYOUT_FRAGMENTRECRUITCONVERSIONSTILE = 200;

    /**
     * First id of the fifth block: (201 - 1) / 50 = 4, so its case opens createBindingGroup4.
     */
    private static final int LAYOUT_FRAGMENTRECRUITDEVTOOLS = 201;

    private static final int LAYOUT_FRAGMENTRECRUITPROGRESS = 202;

    private static final int LAYOUT_FRAGMENTRECRUITSETUP = 203;

    private static final int LAYOUT_FRAGMENTREDEMPTION = 204;

    private static final int LAYOUT_FRAGMENTREDEMPTIONCONFIRM = 205;

    private static final int LAYOUT_FRAGMENTREDEMPTIONDETAILS = 206;

    private static final int LAYOUT_FRAGMENTREDEMPTIONDETAILSGIFTCARDTOKENTILE = 207;

    private static final int LAYOUT_FRAGMENTREDEMPTIONDETAILSGIFTCARDURLTILE = 208;

    private static final int LAYOUT_FRAGMENTREDEMPTIONDETAILSGIFTINSTRUCTIONSTILE = 209;

    private static final int LAYOUT_FRAGMENTREDEMPTIONDETAILSNONSWEEPSTAKESTILE = 210;

    private static final int LAYOUT_FRAGMENTREDEMPTIONDETAILSREDEMPTIONSIZETILE = 211;

    private static final int LAYOUT_FRAGMENTREDEMPTIONDETAILSSHIMMERTILE = 212;

    private static final int LAYOUT_FRAGMENTREDEMPTIONDETAILSSTATUSCDTILE = 213;

    private static final int LAYOUT_FRAGMENTREDEMPTIONDETAILSSWEEPSTAKESTILE = 214;

    private static final int LAYOUT_FRAGMENTREDEMPTIONREVIEWTILE = 215;

    private static final int LAYOUT_FRAGMENTREDEMPTIONTERMSTILE = 216;

    private static final int LAYOUT_FRAGMENTREVIEWCAROUSEL = 217;

    private static final int LAYOUT_FRAGMENTREWARDRUSHDETAILS = 218;

    private static final int LAYOUT_FRAGMENTREWARDRUSHPUSHNOTIFICATION = 219;

    private static final int LAYOUT_FRAGMENTREWARDRUSHWEBVIEW = 220;

    private static final int LAYOUT_FRAGMENTREWARDSERRORTILEFRAGMENT = 221;

    private static final int LAYOUT_FRAGMENTREWARDSHISTORYTILE = 222;

    private static final int LAYOUT_FRAGMENTREWARDSNONAUTHTILEFRAGMENT = 223;

    private static final int LAYOUT_FRAGMENTREWARDSROOM = 224;

    private static final int LAYOUT_FRAGMENTSELECTREWARDTILE = 225;

    private static final int LAYOUT_FRAGMENTSETTINGS = 226;

    private static final int LAYOUT_FRAGMENTSOCIALTILE = 227;

    private static final int LAYOUT_FRAGMENTSOCIALTILENOINVITES = 228;

    private static final int LAYOUT_FRAGMENTSOCIALTILEWITHINVITES = 229;

    private static final int LAYOUT_FRAGMENTSPIRALCHALLENGECOMPLETION = 230;

    private static final int LAYOUT_FRAGMENTSPIRALCHALLENGETILE = 231;

    private static final int LAYOUT_FRAGMENTSPLASHSCREEN = 232;

    private static final int LAYOUT_FRAGMENTSPOTLIGHTCOMPLETION = 233;

    private static final int LAYOUT_FRAGMENTSPOTLIGHTV2TILE = 234;

    private static final int LAYOUT_FRAGMENTSUPPORT = 235;

    private static final int LAYOUT_FRAGMENTSUPPORTCAROUSELTILE = 236;

    private static final int LAYOUT_FRAGMENTSURVEYCOMPLETIONSCREEN = 237;

    private static final int LAYOUT_FRAGMENTSURVEYWEBVIEW = 238;

    private static final int LAYOUT_FRAGMENTSURVEYS = 239;

    private static final int LAYOUT_FRAGMENTTAKESURVEYS = 240;

    private static final int LAYOUT_FRAGMENTTECHNICALDIFFICULTIES = 241;

    private static final int LAYOUT_FRAGMENTTERMS = 242;

    private static final int LAYOUT_FRAGMENTTERMSTILE = 243;

    private static final int LAYOUT_FRAGMENTTLCCREDITEARNED = 244;

    private static final int LAYOUT_FRAGMENTTLCCREDITNOTEARNED = 245;

    private static final int LAYOUT_FRAGMENTTROPHYROOM = 246;

    private static final int LAYOUT_FRAGMENTTURNONTRACKING = 247;

    private static final int LAYOUT_FRAGMENTUNINSTALLAPPS = 248;

    private static final int LAYOUT_FRAGMENTUNINSTALLMESSAGETILE = 249;

    /**
     * Last id of the fifth block: (250 - 1) / 50 = 4.
     */
    private static final int LAYOUT_FRAGMENTUSAGEACCESSEMBEDDEDTILE = 250;

    /**
     * First id of the sixth block: (251 - 1) / 50 = 5, so its case opens createBindingGroup5.
     */
    private static final int LAYOUT_FRAGMENTUSAGEACCESSTILE = 251;

    private static final int LAYOUT_FRAGMENTUSEDREWARDSDETAILSTILE = 252;

    private static final int LAYOUT_FRAGMENTUSEDREWARDSSHIMMERTILE = 253;

    private static final int LAYOUT_FRAGMENTUSEDREWARDSTILE = 254;

    private static final int LAYOUT_FRAGMENTUSERINFORMATION = 255;

    private static final int LAYOUT_FRAGMENTWEBVIEW = 256;

    private static final int LAYOUT_FRAGMENTYOURGAMES = 257;

    private static final int LAYOUT_IMSNACKBAR = 258;

    private static final int LAYOUT_ITEMCOUNTRYCODE = 259;

    private static final int LAYOUT_MIRRORBOTTOMBAREXAMPLE = 260;

    private static final int LAYOUT_NAVHEADERLAYOUT = 261;

    private static final int LAYOUT_OFFERHEADER = 262;

    private static final int LAYOUT_OFFERPOINTSDETAILROW = 263;

    private static final int LAYOUT_PREVIEWOFFERFRAGMENT = 264;

    private static final int LAYOUT_RECYCLERVIEWFRAGMENT = 265;

    private static final int LAYOUT_REWARDRUSHTILEFRAGMENT = 266;

    private static final int LAYOUT_STEPPROGRESS = 267;

    private static final int LAYOUT_STEPPROGRESSFINISHED = 268;

    /**
     * Highest id in use. The sixth block reaches up to 300, since (300 - 1) / 50 = 5. Ids 270 to
     * 300 can be added to createBindingGroup5. An id of 301 computes 6, matches no case in
     * getDataBinder and yields null until a seventh method and case are added.
     */
    private static final int LAYOUT_VIEWBONUSBADGE = 269;

    private static final int LAYOUT_FRAGMENTMERGEACCOUNTS = 270;

    private static final int LAYOUT_FRAGMENTCODEVERIFY = 271;

    private static final int LAYOUT_FRAGMENTREDEMPTIONDETAILSEDITTILE = 272;

    private static final int LAYOUT_SURVEYCOMPLETE = 273;

    private static final int LAYOUT_FRAGMENTSECUREACCOUNT = 274;

    private static final int LAYOUT_FRAGMENTGENDERSELECTOR = 275;

    private static final int LAYOUT_FRAGMENTBIRTHYEARSELECTOR = 276;

    private static final int LAYOUT_DIALOGPHONEVERIFICATION = 316;

    private static final int LAYOUT_FRAGMENTGENDERV1SELECTOR = 317;

    private static final int LAYOUT_FRAGMENTBIRTHYEARV1SELECTOR = 411;

    private static final int LAYOUT_FRAGMENTDECADEV1SELECTOR = 412;
    private static final int LAYOUT_FRAGMENTSURVEYSTILE = 368;

    private static final int LAYOUT_APPACTIVITIESTILE = 386;

    private static final int LAYOUT_PENDINGITEM = 387;

    private static final int LAYOUT_PURCHASECOMPLETEDITEM = 388;

    private static final int LAYOUT_FRAGMENTPROFILEINFO = 421;

    private static final int LAYOUT_DIALOGPOINTCHANGENOTICE = 443;

    private static final int LAYOUT_DIALOGTECHNICALDIFFICULTIESMODAL = 444;

    private static final int LAYOUT_FRAGMENTREDEMPTIONFLOW = 451;
    private static final int LAYOUT_ONBOARDINGSTEP3 = 470;
    private static final int LAYOUT_FRAGMENTONBOARDINGCHALLENGESTEP = 469;

    private static final int LAYOUT_APPUNCONFIRMEDTILE = 456;

    private static final int LAYOUT_BOOSTAPPUNINSTALLED = 455;

    private static final int LAYOUT_BOOSTDISMISSED = 454;

    private static final int LAYOUT_DIALOGBOOSTCHALLENGECOMPLETION = 453;

    private static final int LAYOUT_SURVEYDISMISSAL = 452;
    private static final int LAYOUT_FIVEKDAILYBONUS = 437;
    private static final int LAYOUT_FRAGMENTPASTREWARDSAUTHTILE = 479;
    private static final int LAYOUT_FRAGMENTPASTREWARDSNONAUTHTILE = 468;
    private static final int LAYOUT_FRAGMENTSPOTLIGHTTILE = 480;

    private static final int LAYOUT_DIALOGAPPGENERAL = 438;

    private static final int LAYOUT_BOOSTEXPIRATIONWARNING = 439;

    private static final int LAYOUT_CHALLENGEGOALINSTALLTILE = 441;

    private static final int LAYOUT_FRAGMENTBOOSTCHALLENGESTILE = 442;

    private static final int LAYOUT_CHALLENGEAPPACTIVITIESTILE = 440;
    private static final int LAYOUT_DIALOGDEVMENUFLOATINGVERTICAL = 445;

    private static final int LAYOUT_APPFULLDETAILSDIALOG = 463;
    private static final int LAYOUT_PHONENUMBEREDITING = 474;
    private static final int LAYOUT_DIALOGONBOARDINGSTUCKMODAL = 475;
    private static final int LAYOUT_DIALOGOFFERDETAILSMODAL = 476;

    private static final int LAYOUT_FRAGMENTPRIZETILE = 464;

    private static final int LAYOUT_FRAGMENTRECENTWINNERS = 465;

    private static final int LAYOUT_FRAGMENTMYAPPSTILE = 458;

    /**
     * Capacity 271 equals the number of put calls below, so the backing arrays never grow while
     * the class initialises. SparseIntArray keeps its keys sorted and finds them by binary search,
     * so the order of the puts has no effect on lookups. A repeated key would silently replace the
     * earlier value, so each R.layout id must appear once.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(271);

    static {
        // Runs once during class initialisation, which the JVM completes before any thread can use
        // the class. After that the table is only read, by get in both getDataBinder overloads.
        // Nothing in this class writes to it again.
        SparseIntArray inner = layoutIds;
        // The key is an R.layout resource id; the value is the local id that picks a switch method
        // and case. A layout with a case below but no put here never reaches that case: get
        // returns 0 and getDataBinder returns null.
        inner.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        inner.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
        /* Comes in with the binding of its screen:
        inner.put(R.layout.credit_not_earned_reward_tile_fragment, LAYOUT_CREDITNOTEARNEDREWARDTILEFRAGMENT);
        inner.put(R.layout.dev_menu_item, LAYOUT_DEVMENUITEM);
        inner.put(R.layout.dev_menu_section_header, LAYOUT_DEVMENUSECTIONHEADER);
        */
        inner.put(R.layout.dev_options_menu, LAYOUT_DEVOPTIONSMENU);
        inner.put(R.layout.dev_options_menu_item, LAYOUT_DEVOPTIONSMENUITEM);
        inner.put(R.layout.dialog_active_announcement, LAYOUT_DIALOGACTIVEANNOUNCEMENT);
        inner.put(R.layout.dialog_allow_notification, LAYOUT_DIALOGALLOWNOTIFICATION);
        inner.put(R.layout.dialog_app_activity_details, LAYOUT_DIALOGAPPACTIVITYDETAILS);
        /* Comes in with the binding of its screen:
        inner.put(R.layout.dialog_authorization, LAYOUT_DIALOGAUTHORIZATION);
        inner.put(R.layout.dialog_cheer, LAYOUT_DIALOGCHEER);
        */
        inner.put(R.layout.dialog_existing_app_permission, LAYOUT_DIALOGEXISTINGAPPPERMISSION);
        inner.put(R.layout.dialog_gdpr_more_details, LAYOUT_DIALOGGDPRMOREDETAILS);
        /* Comes in with the binding of its screen:
        inner.put(R.layout.dialog_install_block_dialog, LAYOUT_DIALOGINSTALLBLOCKDIALOG);
        */
        inner.put(R.layout.dialog_jwt, LAYOUT_DIALOGJWT);
        inner.put(R.layout.dialog_memory_usage_info, LAYOUT_DIALOGMEMORYUSAGEINFO);
        /* Comes in with the binding of its screen:
        inner.put(R.layout.dialog_offer_not_installed, LAYOUT_DIALOGOFFERNOTINSTALLED);
        */
        inner.put(R.layout.dialog_onboarding_info, LAYOUT_DIALOGONBOARDINGINFO);
        /* Comes in with the binding of its screen:
        inner.put(R.layout.dialog_options_fragment, LAYOUT_DIALOGOPTIONSFRAGMENT);
        */
        inner.put(R.layout.dialog_phone_number, LAYOUT_DIALOGPHONENUMBER);
        inner.put(R.layout.dialog_phone_numnber_missing_code, LAYOUT_DIALOGPHONENUMNBERMISSINGCODE);
        /* Comes in with the binding of its screen:
        inner.put(R.layout.dialog_points_potential, LAYOUT_DIALOGPOINTSPOTENTIAL);
        */
        inner.put(R.layout.dialog_single_tap_details, LAYOUT_DIALOGSINGLETAPDETAILS);
        inner.put(R.layout.dialog_survey, LAYOUT_DIALOGSURVEY);
        inner.put(R.layout.dialog_tlc_credit_earned_fragment, LAYOUT_DIALOGTLCCREDITEARNEDFRAGMENT);
        inner.put(R.layout.dialog_tlc_credits_info_fragment, LAYOUT_DIALOGTLCCREDITSINFOFRAGMENT);
        inner.put(R.layout.dialog_tlc_welcome_fragment, LAYOUT_DIALOGTLCWELCOMEFRAGMENT);
        inner.put(R.layout.dialog_top_image_fragment, LAYOUT_DIALOGTOPIMAGEFRAGMENT);
        /* Comes in with the binding of its screen:
        inner.put(R.layout.dialog_uninstall_app_warning, LAYOUT_DIALOGUNINSTALLAPPWARNING);
        */
        inner.put(R.layout.dialog_usage_access_modal, LAYOUT_DIALOGUSAGEACCESSMODAL);
        inner.put(R.layout.dialog_usage_reminder_dialog_fragment, LAYOUT_DIALOGUSAGEREMINDERDIALOGFRAGMENT);
        inner.put(R.layout.element_app_activity, LAYOUT_ELEMENTAPPACTIVITY);
        /* Comes in with the binding of its screen:
        // The resource name keeps its double underscore. The tag checked in the matching case
        // ("layout/element_app_activity__completed_fade_out_0") must spell it the same way.
        inner.put(R.layout.element_app_activity__completed_fade_out, LAYOUT_ELEMENTAPPACTIVITY_COMPLETEDFADEOUT);
        */
        inner.put(R.layout.element_app_activity_completed, LAYOUT_ELEMENTAPPACTIVITYCOMPLETED);
        /* Comes in with the binding of its screen:
        inner.put(R.layout.element_app_activity_pending, LAYOUT_ELEMENTAPPACTIVITYPENDING);
        inner.put(R.layout.element_app_battle_entry_item_1, LAYOUT_ELEMENTAPPBATTLEENTRYITEM1);
        inner.put(R.layout.element_app_battle_entry_item_2, LAYOUT_ELEMENTAPPBATTLEENTRYITEM2);
        inner.put(R.layout.element_app_battle_entry_item_2_highlighted, LAYOUT_ELEMENTAPPBATTLEENTRYITEM2HIGHLIGHTED);
        */
        inner.put(R.layout.element_app_battle_entry_item_2_no_player_skeleton, LAYOUT_ELEMENTAPPBATTLEENTRYITEM2NOPLAYERSKELETON);
        inner.put(R.layout.element_app_battle_entry_item_2_skeleton, LAYOUT_ELEMENTAPPBATTLEENTRYITEM2SKELETON);
        /* Comes in with the binding of its screen:
        inner.put(R.layout.element_app_battle_schedule, LAYOUT_ELEMENTAPPBATTLESCHEDULE);
        inner.put(R.layout.element_app_battle_schedule_time, LAYOUT_ELEMENTAPPBATTLESCHEDULETIME);
        */
        inner.put(R.layout.element_app_usage_found_list_item, LAYOUT_ELEMENTAPPUSAGEFOUNDLISTITEM);
        /* Comes in with the binding of its screen:
        inner.put(R.layout.element_battle_weekly_schedule_times, LAYOUT_ELEMENTBATTLEWEEKLYSCHEDULETIMES);
        inner.put(R.layout.element_burst, LAYOUT_ELEMENTBURST);
        inner.put(R.layout.element_cheer, LAYOUT_ELEMENTCHEER);
        inner.put(R.layout.element_claimed_gift_card, LAYOUT_ELEMENTCLAIMEDGIFTCARD);
        inner.put(R.layout.element_conversion, LAYOUT_ELEMENTCONVERSION);
        inner.put(R.layout.element_count_down, LAYOUT_ELEMENTCOUNTDOWN);
        */
        inner.put(R.layout.element_credit_reward_tile, LAYOUT_ELEMENTCREDITREWARDTILE);
        /* Comes in with the binding of its screen:
        inner.put(R.layout.element_daily_point_history, LAYOUT_ELEMENTDAILYPOINTHISTORY);
        inner.put(R.layout.element_earned_reward_item, LAYOUT_ELEMENTEARNEDREWARDITEM);
        */
        inner.put(R.layout.element_featured_app, LAYOUT_ELEMENTFEATUREDAPP);
        /* Comes in with the binding of its screen:
        inner.put(R.layout.element_fill_image_shimmer, LAYOUT_ELEMENTFILLIMAGESHIMMER);
        inner.put(R.layout.element_five_k_day, LAYOUT_ELEMENTFIVEKDAY);
        inner.put(R.layout.element_five_k_day_done, LAYOUT_ELEMENTFIVEKDAYDONE);
        inner.put(R.layout.element_five_k_day_elevated, LAYOUT_ELEMENTFIVEKDAYELEVATED);
        inner.put(R.layout.element_follow_step4_v2, LAYOUT_ELEMENTFOLLOWSTEP4V2);
        inner.put(R.layout.element_follow_step_item, LAYOUT_ELEMENTFOLLOWSTEPITEM);
        inner.put(R.layout.element_follow_step_item_highlighted, LAYOUT_ELEMENTFOLLOWSTEPITEMHIGHLIGHTED);
        */
        inner.put(R.layout.element_follow_step_item_v2, LAYOUT_ELEMENTFOLLOWSTEPITEMV2);
        /* Comes in with the binding of its screen:
        inner.put(R.layout.element_game_install_large, LAYOUT_ELEMENTGAMEINSTALLLARGE);
        inner.put(R.layout.element_game_install_small, LAYOUT_ELEMENTGAMEINSTALLSMALL);
        inner.put(R.layout.element_games_grid, LAYOUT_ELEMENTGAMESGRID);
        inner.put(R.layout.element_games_grid_blank, LAYOUT_ELEMENTGAMESGRIDBLANK);
        */
        inner.put(R.layout.element_gift_card, LAYOUT_ELEMENTGIFTCARD);
        inner.put(R.layout.element_gift_card_claimed, LAYOUT_ELEMENTGIFTCARDCLAIMED);
        /* Comes in with the binding of its screen:
        inner.put(R.layout.element_gift_card_shimmer, LAYOUT_ELEMENTGIFTCARDSHIMMER);
        inner.put(R.layout.element_image_slide, LAYOUT_ELEMENTIMAGESLIDE);
        inner.put(R.layout.element_installable_large_item, LAYOUT_ELEMENTINSTALLABLELARGEITEM);
        */
        inner.put(R.layout.element_installing_app, LAYOUT_ELEMENTINSTALLINGAPP);
        /* Comes in with the binding of its screen:
        inner.put(R.layout.element_message, LAYOUT_ELEMENTMESSAGE);
        inner.put(R.layout.element_numbered_button, LAYOUT_ELEMENTNUMBEREDBUTTON);
        inner.put(R.layout.element_oboarding_error, LAYOUT_ELEMENTOBOARDINGERROR);
        inner.put(R.layout.element_onboarding_app_usage_item, LAYOUT_ELEMENTONBOARDINGAPPUSAGEITEM);
        inner.put(R.layout.element_onboarding_step_install_app_placeholder, LAYOUT_ELEMENTONBOARDINGSTEPINSTALLAPPPLACEHOLDER);
        inner.put(R.layout.element_past_reward_item, LAYOUT_ELEMENTPASTREWARDITEM);
        inner.put(R.layout.element_past_reward_shimmer, LAYOUT_ELEMENTPASTREWARDSHIMMER);
        inner.put(R.layout.element_prize, LAYOUT_ELEMENTPRIZE);
        */
        inner.put(R.layout.element_processing_gift_card, LAYOUT_ELEMENTPROCESSINGGIFTCARD);
        /* Comes in with the binding of its screen:
        inner.put(R.layout.element_recent_point_history, LAYOUT_ELEMENTRECENTPOINTHISTORY);
        inner.put(R.layout.element_redemption_bold_textview, LAYOUT_ELEMENTREDEMPTIONBOLDTEXTVIEW);
        */
        inner.put(R.layout.element_redemption_details_section_header, LAYOUT_ELEMENTREDEMPTIONDETAILSSECTIONHEADER);
        /* Comes in with the binding of its screen:
        inner.put(R.layout.element_redemption_textview, LAYOUT_ELEMENTREDEMPTIONTEXTVIEW);
        inner.put(R.layout.element_review_carousel, LAYOUT_ELEMENTREVIEWCAROUSEL);
        inner.put(R.layout.element_reward_big, LAYOUT_ELEMENTREWARDBIG);
        inner.put(R.layout.element_reward_big_shimmer, LAYOUT_ELEMENTREWARDBIGSHIMMER);
        inner.put(R.layout.element_reward_list, LAYOUT_ELEMENTREWARDLIST);
        inner.put(R.layout.element_reward_value, LAYOUT_ELEMENTREWARDVALUE);
        inner.put(R.layout.element_spiral_bonus_level_item, LAYOUT_ELEMENTSPIRALBONUSLEVELITEM);
        inner.put(R.layout.element_string_item, LAYOUT_ELEMENTSTRINGITEM);
        inner.put(R.layout.element_timer_button, LAYOUT_ELEMENTTIMERBUTTON);
        inner.put(R.layout.element_trial_bonus, LAYOUT_ELEMENTTRIALBONUS);
        */
        inner.put(R.layout.element_weekly_battle_schedule, LAYOUT_ELEMENTWEEKLYBATTLESCHEDULE);
        /* Comes in with the binding of its screen:
        inner.put(R.layout.expandable_list_child_item, LAYOUT_EXPANDABLELISTCHILDITEM);
        */
        inner.put(R.layout.expandable_list_group_item, LAYOUT_EXPANDABLELISTGROUPITEM);
        inner.put(R.layout.fork_menu, LAYOUT_FORKMENU);
        inner.put(R.layout.fork_menu_item, LAYOUT_FORKMENUITEM);
        inner.put(R.layout.fragment_account_disabled, LAYOUT_FRAGMENTACCOUNTDISABLED);
        inner.put(R.layout.fragment_account_disabled_disabled_tile, LAYOUT_FRAGMENTACCOUNTDISABLEDDISABLEDTILE);
        inner.put(R.layout.fragment_account_disabled_fraud_tile, LAYOUT_FRAGMENTACCOUNTDISABLEDFRAUDTILE);
        inner.put(R.layout.fragment_account_disabled_generic_tile, LAYOUT_FRAGMENTACCOUNTDISABLEDGENERICTILE);
        inner.put(R.layout.fragment_account_setup_complete, LAYOUT_FRAGMENTACCOUNTSETUPCOMPLETE);
        inner.put(R.layout.fragment_active_announcement_tile, LAYOUT_FRAGMENTACTIVEANNOUNCEMENTTILE);
        inner.put(R.layout.fragment_active_bonus_tile, LAYOUT_FRAGMENTACTIVEBONUSTILE);
        inner.put(R.layout.fragment_activities_group_tile, LAYOUT_FRAGMENTACTIVITIESGROUPTILE);
        inner.put(R.layout.fragment_activity_group_dev_panel, LAYOUT_FRAGMENTACTIVITYGROUPDEVPANEL);
        inner.put(R.layout.fragment_ad_tracking_opt_out_tile, LAYOUT_FRAGMENTADTRACKINGOPTOUTTILE);
        inner.put(R.layout.fragment_age_gender_picker, LAYOUT_FRAGMENTAGEGENDERPICKER);
        inner.put(R.layout.fragment_app_activities_capped_tile, LAYOUT_FRAGMENTAPPACTIVITIESCAPPEDTILE);
        inner.put(R.layout.fragment_app_activities_tile, LAYOUT_FRAGMENTAPPACTIVITIESTILE);
        inner.put(R.layout.fragment_app_battle_battles_tile, LAYOUT_FRAGMENTAPPBATTLEBATTLESTILE);
        inner.put(R.layout.fragment_app_battle_details, LAYOUT_FRAGMENTAPPBATTLEDETAILS);
        inner.put(R.layout.fragment_app_battle_home, LAYOUT_FRAGMENTAPPBATTLEHOME);
        /* Comes in with the binding of its screen:
        inner.put(R.layout.fragment_app_battle_live_tile, LAYOUT_FRAGMENTAPPBATTLELIVETILE);
        */
        inner.put(R.layout.fragment_app_battle_player_entries_tile, LAYOUT_FRAGMENTAPPBATTLEPLAYERENTRIESTILE);
        inner.put(R.layout.fragment_app_battle_schedule_tile, LAYOUT_FRAGMENTAPPBATTLESCHEDULETILE);
        inner.put(R.layout.fragment_app_battle_weekly_schedule, LAYOUT_FRAGMENTAPPBATTLEWEEKLYSCHEDULE);
        inner.put(R.layout.fragment_app_battle_winners_loading_tile, LAYOUT_FRAGMENTAPPBATTLEWINNERSLOADINGTILE);
        inner.put(R.layout.fragment_app_battle_winners_tile, LAYOUT_FRAGMENTAPPBATTLEWINNERSTILE);
        inner.put(R.layout.fragment_app_info, LAYOUT_FRAGMENTAPPINFO);
        inner.put(R.layout.fragment_apps_room, LAYOUT_FRAGMENTAPPSROOM);
        inner.put(R.layout.fragment_appsflyer_info, LAYOUT_FRAGMENTAPPSFLYERINFO);
        inner.put(R.layout.fragment_authorization_tile, LAYOUT_FRAGMENTAUTHORIZATIONTILE);
        inner.put(R.layout.fragment_bonus_progress_tile, LAYOUT_FRAGMENTBONUSPROGRESSTILE);
        inner.put(R.layout.fragment_claimed_gift_card_tile, LAYOUT_FRAGMENTCLAIMEDGIFTCARDTILE);
        inner.put(R.layout.fragment_copyright, LAYOUT_FRAGMENTCOPYRIGHT);
        inner.put(R.layout.fragment_daily_points_history, LAYOUT_FRAGMENTDAILYPOINTSHISTORY);
        inner.put(R.layout.fragment_daily_usage_found, LAYOUT_FRAGMENTDAILYUSAGEFOUND);
        /* Comes in with the binding of its screen:
        inner.put(R.layout.fragment_darken_overlay, LAYOUT_FRAGMENTDARKENOVERLAY);
        */
        inner.put(R.layout.fragment_dev_menu, LAYOUT_FRAGMENTDEVMENU);
        inner.put(R.layout.fragment_device_info, LAYOUT_FRAGMENTDEVICEINFO);
        /* Comes in with the binding of its screen:
        inner.put(R.layout.fragment_duel_other_players, LAYOUT_FRAGMENTDUELOTHERPLAYERS);
        */
        inner.put(R.layout.fragment_earn_room, LAYOUT_FRAGMENTEARNROOM);
        inner.put(R.layout.fragment_earned_rewards_auth_tile_fragment, LAYOUT_FRAGMENTEARNEDREWARDSAUTHTILEFRAGMENT);
        inner.put(R.layout.fragment_earned_rewards_shimmer_tile, LAYOUT_FRAGMENTEARNEDREWARDSSHIMMERTILE);
        inner.put(R.layout.fragment_earned_rewards_tile, LAYOUT_FRAGMENTEARNEDREWARDSTILE);
        inner.put(R.layout.fragment_elite_details, LAYOUT_FRAGMENTELITEDETAILS);
        inner.put(R.layout.fragment_elite_joined, LAYOUT_FRAGMENTELITEJOINED);
        inner.put(R.layout.fragment_elite_joined_tile, LAYOUT_FRAGMENTELITEJOINEDTILE);
        inner.put(R.layout.fragment_elite_tile, LAYOUT_FRAGMENTELITETILE);
        inner.put(R.layout.fragment_elite_tile_v2, LAYOUT_FRAGMENTELITETILEV2);
        /* Comes in with the binding of its screen:
        inner.put(R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
        */
        inner.put(R.layout.fragment_five_k_daily_tile, LAYOUT_FRAGMENTFIVEKDAILYTILE);
        inner.put(R.layout.fragment_follow_steps, LAYOUT_FRAGMENTFOLLOWSTEPS);
        inner.put(R.layout.fragment_gdpr_agreement, LAYOUT_FRAGMENTGDPRAGREEMENT);
        inner.put(R.layout.fragment_geo_restricted_overlay, LAYOUT_FRAGMENTGEORESTRICTEDOVERLAY);
        inner.put(R.layout.fragment_gift_card_list, LAYOUT_FRAGMENTGIFTCARDLIST);
        // The resource name runs "giftcard" together, unlike "gift_card" in the neighbouring
        // layouts. The key, the tag and the message in the matching case all use this spelling.
        inner.put(R.layout.fragment_giftcard_progress, LAYOUT_FRAGMENTGIFTCARDPROGRESS);
        inner.put(R.layout.fragment_goal_your_rewards_tile, LAYOUT_FRAGMENTGOALYOURREWARDSTILE);
        inner.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        inner.put(R.layout.fragment_hourly_prize_screen, LAYOUT_FRAGMENTHOURLYPRIZESCREEN);
        inner.put(R.layout.fragment_hourly_prize_tile, LAYOUT_FRAGMENTHOURLYPRIZETILE);
        inner.put(R.layout.fragment_im_survey, LAYOUT_FRAGMENTIMSURVEY);
        inner.put(R.layout.fragment_in_app_purchases_tile, LAYOUT_FRAGMENTINAPPPURCHASESTILE);
        inner.put(R.layout.fragment_install_apps, LAYOUT_FRAGMENTINSTALLAPPS);
        inner.put(R.layout.fragment_installed_app_activities_capped_tile, LAYOUT_FRAGMENTINSTALLEDAPPACTIVITIESCAPPEDTILE);
        inner.put(R.layout.fragment_installing_apps, LAYOUT_FRAGMENTINSTALLINGAPPS);
        inner.put(R.layout.fragment_invite_details, LAYOUT_FRAGMENTINVITEDETAILS);
        inner.put(R.layout.fragment_invite_progress_tile, LAYOUT_FRAGMENTINVITEPROGRESSTILE);
        inner.put(R.layout.fragment_message_details, LAYOUT_FRAGMENTMESSAGEDETAILS);
        inner.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
        /* Comes in with the binding of its screen:
        inner.put(R.layout.fragment_more_apps, LAYOUT_FRAGMENTMOREAPPS);
        */
        inner.put(R.layout.fragment_more_apps_bonus_capped, LAYOUT_FRAGMENTMOREAPPSBONUSCAPPED);
        inner.put(R.layout.fragment_more_apps_empty, LAYOUT_FRAGMENTMOREAPPSEMPTY);
        inner.put(R.layout.fragment_more_apps_filled, LAYOUT_FRAGMENTMOREAPPSFILLED);
        inner.put(R.layout.fragment_more_apps_limited, LAYOUT_FRAGMENTMOREAPPSLIMITED);
        inner.put(R.layout.fragment_more_apps_loading, LAYOUT_FRAGMENTMOREAPPSLOADING);
        inner.put(R.layout.fragment_more_points, LAYOUT_FRAGMENTMOREPOINTS);
        inner.put(R.layout.fragment_my_device, LAYOUT_FRAGMENTMYDEVICE);
        inner.put(R.layout.fragment_my_prize, LAYOUT_FRAGMENTMYPRIZE);
        inner.put(R.layout.fragment_name_form_tile, LAYOUT_FRAGMENTNAMEFORMTILE);
        inner.put(R.layout.fragment_offer_blocked, LAYOUT_FRAGMENTOFFERBLOCKED);
        inner.put(R.layout.fragment_offer_installed_tile, LAYOUT_FRAGMENTOFFERINSTALLEDTILE);
        inner.put(R.layout.fragment_offer_not_installed_tile, LAYOUT_FRAGMENTOFFERNOTINSTALLEDTILE);
        inner.put(R.layout.fragment_offer_screen, LAYOUT_FRAGMENTOFFERSCREEN);
        inner.put(R.layout.fragment_offer_uninstalled_app_tile, LAYOUT_FRAGMENTOFFERUNINSTALLEDAPPTILE);
        inner.put(R.layout.fragment_onboarding_activity_list_tile, LAYOUT_FRAGMENTONBOARDINGACTIVITYLISTTILE);
        inner.put(R.layout.fragment_onboarding_ad_carousel_tile, LAYOUT_FRAGMENTONBOARDINGADCAROUSELTILE);
        inner.put(R.layout.fragment_onboarding_app_usage, LAYOUT_FRAGMENTONBOARDINGAPPUSAGE);
        inner.put(R.layout.fragment_onboarding_challenges_v2, LAYOUT_FRAGMENTONBOARDINGCHALLENGESV2);
        inner.put(R.layout.fragment_onboarding_completion, LAYOUT_FRAGMENTONBOARDINGCOMPLETION);
        inner.put(R.layout.fragment_onboarding_group_challenge, LAYOUT_FRAGMENTONBOARDINGGROUPCHALLENGE);
        inner.put(R.layout.fragment_onboarding_install_challenge, LAYOUT_FRAGMENTONBOARDINGINSTALLCHALLENGE);
        inner.put(R.layout.fragment_onboarding_install_challenge_v2, LAYOUT_FRAGMENTONBOARDINGINSTALLCHALLENGEV2);
        inner.put(R.layout.fragment_onboarding_myapps_tile, LAYOUT_FRAGMENTONBOARDINGMYAPPSTILE);
        // Both the default and the layout-small versions of this file share one resource id, so
        // this single entry serves both. They are told apart later by the tag, not by the key.
        inner.put(R.layout.fragment_onboarding_redemption, LAYOUT_FRAGMENTONBOARDINGREDEMPTION);
        inner.put(R.layout.fragment_onboarding_skip_prize, LAYOUT_FRAGMENTONBOARDINGSKIPPRIZE);
        inner.put(R.layout.fragment_opt_out_tile, LAYOUT_FRAGMENTOPTOUTTILE);
        inner.put(R.layout.fragment_phone_number_tile, LAYOUT_FRAGMENTPHONENUMBERTILE);
        inner.put(R.layout.fragment_point_history, LAYOUT_FRAGMENTPOINTHISTORY);
        inner.put(R.layout.fragment_prize_list_tile, LAYOUT_FRAGMENTPRIZELISTTILE);
        inner.put(R.layout.fragment_prize_selected, LAYOUT_FRAGMENTPRIZESELECTED);
        inner.put(R.layout.fragment_prize_selection, LAYOUT_FRAGMENTPRIZESELECTION);
        inner.put(R.layout.fragment_processing_gift_card_tile, LAYOUT_FRAGMENTPROCESSINGGIFTCARDTILE);
        inner.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        inner.put(R.layout.fragment_recent_points_history, LAYOUT_FRAGMENTRECENTPOINTSHISTORY);
        inner.put(R.layout.fragment_recruit_cheers_tile, LAYOUT_FRAGMENTRECRUITCHEERSTILE);
        inner.put(R.layout.fragment_recruit_conversions_tile, LAYOUT_FRAGMENTRECRUITCONVERSIONSTILE);
        inner.put(R.layout.fragment_recruit_dev_tools, LAYOUT_FRAGMENTRECRUITDEVTOOLS);
        inner.put(R.layout.fragment_recruit_progress, LAYOUT_FRAGMENTRECRUITPROGRESS);
        inner.put(R.layout.fragment_recruit_setup, LAYOUT_FRAGMENTRECRUITSETUP);
        inner.put(R.layout.fragment_redemption, LAYOUT_FRAGMENTREDEMPTION);
        inner.put(R.layout.fragment_redemption_confirm, LAYOUT_FRAGMENTREDEMPTIONCONFIRM);
        inner.put(R.layout.fragment_redemption_details, LAYOUT_FRAGMENTREDEMPTIONDETAILS);
        inner.put(R.layout.fragment_redemption_details_gift_card_token_tile, LAYOUT_FRAGMENTREDEMPTIONDETAILSGIFTCARDTOKENTILE);
        inner.put(R.layout.fragment_redemption_details_gift_card_url_tile, LAYOUT_FRAGMENTREDEMPTIONDETAILSGIFTCARDURLTILE);
        inner.put(R.layout.fragment_redemption_details_gift_instructions_tile, LAYOUT_FRAGMENTREDEMPTIONDETAILSGIFTINSTRUCTIONSTILE);
        inner.put(R.layout.fragment_redemption_details_non_sweepstakes_tile, LAYOUT_FRAGMENTREDEMPTIONDETAILSNONSWEEPSTAKESTILE);
        inner.put(R.layout.fragment_redemption_details_redemption_size_tile, LAYOUT_FRAGMENTREDEMPTIONDETAILSREDEMPTIONSIZETILE);
        inner.put(R.layout.fragment_redemption_details_shimmer_tile, LAYOUT_FRAGMENTREDEMPTIONDETAILSSHIMMERTILE);
        inner.put(R.layout.fragment_redemption_details_status_cd_tile, LAYOUT_FRAGMENTREDEMPTIONDETAILSSTATUSCDTILE);
        /* Comes in with the binding of its screen:
        inner.put(R.layout.fragment_redemption_details_sweepstakes_tile, LAYOUT_FRAGMENTREDEMPTIONDETAILSSWEEPSTAKESTILE);
        */
        inner.put(R.layout.fragment_redemption_review_tile, LAYOUT_FRAGMENTREDEMPTIONREVIEWTILE);
        inner.put(R.layout.fragment_redemption_terms_tile, LAYOUT_FRAGMENTREDEMPTIONTERMSTILE);
        inner.put(R.layout.fragment_review_carousel, LAYOUT_FRAGMENTREVIEWCAROUSEL);
        inner.put(R.layout.fragment_reward_rush_details, LAYOUT_FRAGMENTREWARDRUSHDETAILS);
        inner.put(R.layout.fragment_reward_rush_push_notification, LAYOUT_FRAGMENTREWARDRUSHPUSHNOTIFICATION);
        inner.put(R.layout.fragment_reward_rush_webview, LAYOUT_FRAGMENTREWARDRUSHWEBVIEW);
        inner.put(R.layout.fragment_rewards_error_tile_fragment, LAYOUT_FRAGMENTREWARDSERRORTILEFRAGMENT);
        inner.put(R.layout.fragment_rewards_history_tile, LAYOUT_FRAGMENTREWARDSHISTORYTILE);
        inner.put(R.layout.fragment_rewards_non_auth_tile_fragment, LAYOUT_FRAGMENTREWARDSNONAUTHTILEFRAGMENT);
        inner.put(R.layout.fragment_rewards_room, LAYOUT_FRAGMENTREWARDSROOM);
        inner.put(R.layout.fragment_select_reward_tile, LAYOUT_FRAGMENTSELECTREWARDTILE);
        inner.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        inner.put(R.layout.fragment_social_tile, LAYOUT_FRAGMENTSOCIALTILE);
        inner.put(R.layout.fragment_social_tile_no_invites, LAYOUT_FRAGMENTSOCIALTILENOINVITES);
        inner.put(R.layout.fragment_social_tile_with_invites, LAYOUT_FRAGMENTSOCIALTILEWITHINVITES);
        inner.put(R.layout.fragment_spiral_challenge_completion, LAYOUT_FRAGMENTSPIRALCHALLENGECOMPLETION);
        inner.put(R.layout.fragment_spiral_challenge_tile, LAYOUT_FRAGMENTSPIRALCHALLENGETILE);
        inner.put(R.layout.fragment_splash_screen, LAYOUT_FRAGMENTSPLASHSCREEN);
        inner.put(R.layout.fragment_spotlight_completion, LAYOUT_FRAGMENTSPOTLIGHTCOMPLETION);
        inner.put(R.layout.fragment_spotlight_v2_tile, LAYOUT_FRAGMENTSPOTLIGHTV2TILE);
        inner.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
        inner.put(R.layout.fragment_support_carousel_tile, LAYOUT_FRAGMENTSUPPORTCAROUSELTILE);
        inner.put(R.layout.fragment_survey_completion_screen, LAYOUT_FRAGMENTSURVEYCOMPLETIONSCREEN);
        inner.put(R.layout.fragment_survey_web_view, LAYOUT_FRAGMENTSURVEYWEBVIEW);
        inner.put(R.layout.fragment_surveys, LAYOUT_FRAGMENTSURVEYS);
        /* Comes in with the binding of its screen:
        inner.put(R.layout.fragment_take_surveys, LAYOUT_FRAGMENTTAKESURVEYS);
        */
        inner.put(R.layout.fragment_technical_difficulties, LAYOUT_FRAGMENTTECHNICALDIFFICULTIES);
        inner.put(R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
        inner.put(R.layout.fragment_terms_tile, LAYOUT_FRAGMENTTERMSTILE);
        inner.put(R.layout.fragment_tlc_credit_earned, LAYOUT_FRAGMENTTLCCREDITEARNED);
        inner.put(R.layout.fragment_tlc_credit_not_earned, LAYOUT_FRAGMENTTLCCREDITNOTEARNED);
        inner.put(R.layout.fragment_trophy_room, LAYOUT_FRAGMENTTROPHYROOM);
        inner.put(R.layout.fragment_turn_on_tracking, LAYOUT_FRAGMENTTURNONTRACKING);
        inner.put(R.layout.fragment_uninstall_apps, LAYOUT_FRAGMENTUNINSTALLAPPS);
        inner.put(R.layout.fragment_uninstall_message_tile, LAYOUT_FRAGMENTUNINSTALLMESSAGETILE);
        inner.put(R.layout.fragment_usage_access_embedded_tile, LAYOUT_FRAGMENTUSAGEACCESSEMBEDDEDTILE);
        inner.put(R.layout.fragment_usage_access_tile, LAYOUT_FRAGMENTUSAGEACCESSTILE);
        inner.put(R.layout.fragment_used_rewards_details_tile, LAYOUT_FRAGMENTUSEDREWARDSDETAILSTILE);
        inner.put(R.layout.fragment_used_rewards_shimmer_tile, LAYOUT_FRAGMENTUSEDREWARDSSHIMMERTILE);
        inner.put(R.layout.fragment_used_rewards_tile, LAYOUT_FRAGMENTUSEDREWARDSTILE);
        inner.put(R.layout.fragment_user_information, LAYOUT_FRAGMENTUSERINFORMATION);
        inner.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
        inner.put(R.layout.fragment_your_games, LAYOUT_FRAGMENTYOURGAMES);
        inner.put(R.layout.im_snackbar, LAYOUT_IMSNACKBAR);
        /* Comes in with the binding of its screen:
        inner.put(R.layout.item_country_code, LAYOUT_ITEMCOUNTRYCODE);
        */
        inner.put(R.layout.mirror_bottom_bar_example, LAYOUT_MIRRORBOTTOMBAREXAMPLE);
        /* Comes in with the binding of its screen:
        inner.put(R.layout.nav_header_layout, LAYOUT_NAVHEADERLAYOUT);
        inner.put(R.layout.offer_header, LAYOUT_OFFERHEADER);
        inner.put(R.layout.offer_points_detail_row, LAYOUT_OFFERPOINTSDETAILROW);
        */
        inner.put(R.layout.preview_offer_fragment, LAYOUT_PREVIEWOFFERFRAGMENT);
        /* Comes in with the binding of its screen:
        inner.put(R.layout.recycler_view_fragment, LAYOUT_RECYCLERVIEWFRAGMENT);
        */
        inner.put(R.layout.reward_rush_tile_fragment, LAYOUT_REWARDRUSHTILEFRAGMENT);
        inner.put(R.layout.step_progress, LAYOUT_STEPPROGRESS);
        inner.put(R.layout.step_progress_finished, LAYOUT_STEPPROGRESSFINISHED);
        // To add a layout: declare the next constant (270), put its resource id here, and add its
        // case to the switch method for its block. Skipping any of the three makes getDataBinder
        // return null for that layout or dispatch it nowhere.
        inner.put(R.layout.view_bonus_badge, LAYOUT_VIEWBONUSBADGE);
        inner.put(R.layout.fragment_merge_accounts, LAYOUT_FRAGMENTMERGEACCOUNTS);
        inner.put(R.layout.fragment_code_verify, LAYOUT_FRAGMENTCODEVERIFY);
        inner.put(R.layout.fragment_redemption_details_edit_tile, LAYOUT_FRAGMENTREDEMPTIONDETAILSEDITTILE);
        inner.put(R.layout.survey_complete, LAYOUT_SURVEYCOMPLETE);
        inner.put(R.layout.fragment_secure_account, LAYOUT_FRAGMENTSECUREACCOUNT);
        inner.put(R.layout.fragment_gender_selector, LAYOUT_FRAGMENTGENDERSELECTOR);
        inner.put(R.layout.fragment_birth_year_selector, LAYOUT_FRAGMENTBIRTHYEARSELECTOR);
        inner.put(R.layout.dialog_phone_verification, LAYOUT_DIALOGPHONEVERIFICATION);
        inner.put(R.layout.fragment_gender_v1_selector, LAYOUT_FRAGMENTGENDERV1SELECTOR);
        inner.put(R.layout.fragment_birth_year_v1_selector, LAYOUT_FRAGMENTBIRTHYEARV1SELECTOR);
        inner.put(R.layout.fragment_decade_v1_selector, LAYOUT_FRAGMENTDECADEV1SELECTOR);
        inner.put(R.layout.fragment_surveys_tile, LAYOUT_FRAGMENTSURVEYSTILE);
        inner.put(R.layout.app_activities_tile, LAYOUT_APPACTIVITIESTILE);
        inner.put(R.layout.pending_item, LAYOUT_PENDINGITEM);
        inner.put(R.layout.purchase_completed_item, LAYOUT_PURCHASECOMPLETEDITEM);
        inner.put(R.layout.fragment_profile_info, LAYOUT_FRAGMENTPROFILEINFO);
        inner.put(R.layout.dialog_point_change_notice, LAYOUT_DIALOGPOINTCHANGENOTICE);
        inner.put(R.layout.dialog_technical_difficulties_modal, LAYOUT_DIALOGTECHNICALDIFFICULTIESMODAL);
        inner.put(R.layout.fragment_redemption_flow, LAYOUT_FRAGMENTREDEMPTIONFLOW);
        inner.put(R.layout.app_unconfirmed_tile, LAYOUT_APPUNCONFIRMEDTILE);
        inner.put(R.layout.boost_app_uninstalled, LAYOUT_BOOSTAPPUNINSTALLED);
        inner.put(R.layout.boost_dismissed, LAYOUT_BOOSTDISMISSED);
        inner.put(R.layout.dialog_boost_challenge_completion, LAYOUT_DIALOGBOOSTCHALLENGECOMPLETION);
        inner.put(R.layout.survey_dismissal, LAYOUT_SURVEYDISMISSAL);
        inner.put(R.layout.five_k_daily_bonus, LAYOUT_FIVEKDAILYBONUS);
        inner.put(R.layout.onboarding_step_3, LAYOUT_ONBOARDINGSTEP3);
        inner.put(R.layout.fragment_onboarding_challenge_step, LAYOUT_FRAGMENTONBOARDINGCHALLENGESTEP);
        inner.put(R.layout.fragment_past_rewards_auth_tile, LAYOUT_FRAGMENTPASTREWARDSAUTHTILE);
        inner.put(R.layout.fragment_past_rewards_non_auth_tile, LAYOUT_FRAGMENTPASTREWARDSNONAUTHTILE);
        inner.put(R.layout.fragment_spotlight_tile, LAYOUT_FRAGMENTSPOTLIGHTTILE);
        inner.put(R.layout.dialog_app_general, LAYOUT_DIALOGAPPGENERAL);
        inner.put(R.layout.boost_expiration_warning, LAYOUT_BOOSTEXPIRATIONWARNING);
        inner.put(R.layout.challenge_goal_install_tile, LAYOUT_CHALLENGEGOALINSTALLTILE);
        inner.put(R.layout.fragment_boost_challenges_tile, LAYOUT_FRAGMENTBOOSTCHALLENGESTILE);
        inner.put(R.layout.challenge_app_activities_tile, LAYOUT_CHALLENGEAPPACTIVITIESTILE);
        inner.put(R.layout.dialog_dev_menu_floating_vertical, LAYOUT_DIALOGDEVMENUFLOATINGVERTICAL);
        inner.put(R.layout.app_full_details_dialog, LAYOUT_APPFULLDETAILSDIALOG);
        inner.put(R.layout.fragment_prize_tile, LAYOUT_FRAGMENTPRIZETILE);
        inner.put(R.layout.fragment_recent_winners, LAYOUT_FRAGMENTRECENTWINNERS);
        inner.put(R.layout.phone_number_editing, LAYOUT_PHONENUMBEREDITING);
        inner.put(R.layout.dialog_onboarding_stuck_modal, LAYOUT_DIALOGONBOARDINGSTUCKMODAL);
        inner.put(R.layout.dialog_offer_details_modal, LAYOUT_DIALOGOFFERDETAILSMODAL);
        inner.put(R.layout.fragment_my_apps_tile, LAYOUT_FRAGMENTMYAPPSTILE);
    }

    /**
     * Returns the binding for a view inflated from layoutId, or null when layoutId is not in
     * layoutIds. For a known layout it throws RuntimeException when the view has no tag. It throws
     * IllegalArgumentException when the tag names another layout or a variant with no case. Each
     * successful call builds a new binding object; nothing is cached here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // layoutId is an R.layout resource id, not a local id. The result is 1 to 269 for a
        // registered layout and 0 otherwise. Example: R.layout.fragment_home gives 152.
        int localizedLayoutId = layoutIds.get(layoutId);
        // The layout is checked before the tag is read. An untagged view from a layout this mapper
        // does not know therefore yields null, not an exception.
        if(localizedLayoutId > 0) {
            // The tag records the resource folder and the layout file the view was inflated from,
            // for example "layout/fragment_home_0". Every case compares it against one or more
            // exact strings.
            final Object tag = view.getTag();
            // Without a tag there is nothing to compare against, and no way to choose between
            // variants such as fragment_onboarding_redemption's two files. The call fails here
            // instead of building a binding for the wrong view tree.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of 50 per method.
            switch((localizedLayoutId-1)/50) {
                // Ids 1 to 50. Worked path: fragment_home has local id 152, and (152 - 1) / 50 =
                // 3. Case 3 calls createBindingGroup3, whose LAYOUT_FRAGMENTHOME case accepts only
                // "layout/fragment_home_0" and builds FragmentHomeBinding.
                case 0: {
                    return createBindingForLayout(component, view, localizedLayoutId, tag);
                }
                // Ids 51 to 100.
                case 1: {
                    return createBindingGroup1(component, view, localizedLayoutId, tag);
                }
                // Ids 101 to 150.
                case 2: {
                    return createBindingGroup2(component, view, localizedLayoutId, tag);
                }
                // Ids 151 to 200.
                case 3: {
                    return createBindingGroup3(component, view, localizedLayoutId, tag);
                }
                // Ids 201 to 250.
                case 4: {
                    return createBindingGroup4(component, view, localizedLayoutId, tag);
                }
                // Ids 251 to 300.
                case 5: {
                    return createBindingGroup5(component, view, localizedLayoutId, tag);
                }
                // Ids 301 to 350.
                case 6: {
                    return createBindingGroup6(component, view, localizedLayoutId, tag);
                }
                // Ids 351 to 400.
                case 7: {
                    return createBindingGroup7(component, view, localizedLayoutId, tag);
                }
                // Ids 401 to 450.
                case 8: {
                    return createBindingGroup8(component, view, localizedLayoutId, tag);
                }
                // Ids 451 to 500.
                case 9: {
                    return createBindingGroup9(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for an unknown layout and for a known id whose block has no case here. Callers
        // must handle null rather than assume every layout yields a binding.
        return null;
    }

    /**
     * Overload for a layout whose root inflates into several sibling views. This mapper builds no
     * binding here: it returns null for every input. The only exception comes when layoutId is
     * registered and the first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Tested before views[0] is read, so a null or empty array returns null instead of
        // throwing NullPointerException or ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload: 0 means the layout is not registered here.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; the tags of the other views are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for registered and unregistered layouts alike once the tag check passes, so the
        // result is always null.
        return null;
    }

    /**
     * Cases for local ids 1 to 50, from activity_main to element_count_down. tag is non-null here
     * because getDataBinder checked it first. Each case accepts exactly one tag string and
     * otherwise throws IllegalArgumentException naming the layout and the tag it received.
     */
    private ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, Object tag) {
        // Each case puts the literal first in "...".equals(tag), so a tag of any type is handled.
        // A non-String tag compares false and reaches the throw, with no ClassCastException and no
        // null dereference.
        switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYMAIN: {
                // The "_0" suffix and the "layout/" folder are part of the match. A view inflated
                // from a different layout carries a different string. That happens when the
                // caller's layoutId does not match the view's real layout, and it fails here even
                // though the resource id was registered.
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBinding((o.BindingComponent) bindingComponent, view);
                }
                // The received tag is in the message so the layout the view really came from can
                // be read off the exception.
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_APPBARMAIN: {
                if ("layout/app_bar_main_0".equals(tag)) {
                    return new AppBarMainBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
            }
            /* Comes in with the binding of its screen:
            case  LAYOUT_CREDITNOTEARNEDREWARDTILEFRAGMENT: {
                if ("layout/credit_not_earned_reward_tile_fragment_0".equals(tag)) {
                    // No file holds CreditNotEarnedRewardTileFragmentBinding, and no file but this
                    // mapper names credit_not_earned_reward_tile_fragment.
                    return new CreditNotEarnedRewardTileFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for credit_not_earned_reward_tile_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVMENUITEM: {
                if ("layout/dev_menu_item_0".equals(tag)) {
                    // No file holds DevMenuItemBinding, and no file but this mapper names
                    // dev_menu_item.
                    return new DevMenuItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dev_menu_item is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVMENUSECTIONHEADER: {
                if ("layout/dev_menu_section_header_0".equals(tag)) {
                    return new HeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dev_menu_section_header is invalid. Received: " + tag);
            }
            */
            case  LAYOUT_DEVOPTIONSMENU: {
                if ("layout/dev_options_menu_0".equals(tag)) {
                    return new DevListDialogBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dev_options_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVOPTIONSMENUITEM: {
                if ("layout/dev_options_menu_item_0".equals(tag)) {
                    // o.DevOptionsMenuItemBindingImpl is returned as a ViewDataBinding, so it must extend that
                    // type. The tag string, not the class name, ties it to dev_options_menu_item.
                    return new DevOptionsMenuItemBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dev_options_menu_item is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGACTIVEANNOUNCEMENT: {
                if ("layout/dialog_active_announcement_0".equals(tag)) {
                    // The binding ui.dialogs.ActiveAnnouncementDialogFragment inflates.
                    return new core.ActiveAnnouncementDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_active_announcement is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGALLOWNOTIFICATION: {
                if ("layout/dialog_allow_notification_0".equals(tag)) {
                    return new AllowNotificationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_allow_notification is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGAPPACTIVITYDETAILS: {
                if ("layout/dialog_app_activity_details_0".equals(tag)) {
                    // o.DialogAppActivityDetailsBinding, written from
                    // ui.dialogs.AppActivityDetailsDialogFragment, which inflates it.
                    return new DialogAppActivityDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_app_activity_details is invalid. Received: " + tag);
            }
            /* Comes in with the binding of its screen:
            case  LAYOUT_DIALOGAUTHORIZATION: {
                if ("layout/dialog_authorization_0".equals(tag)) {
                    return new AuthorizationDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_authorization is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCHEER: {
                if ("layout/dialog_cheer_0".equals(tag)) {
                    // app.DialogCheerBinding is this layout's abstract base (out of the build); no
                    // file holds its concrete binding (its *Impl), and nothing but this mapper
                    // names it.
                    return new DialogCheerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_cheer is invalid. Received: " + tag);
            }
            */
            case  LAYOUT_DIALOGEXISTINGAPPPERMISSION: {
                if ("layout/dialog_existing_app_permission_0".equals(tag)) {
                    return new ExistingPermissionsModalBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_existing_app_permission is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGGDPRMOREDETAILS: {
                if ("layout/dialog_gdpr_more_details_0".equals(tag)) {
                    return new GdprMoreDetailsBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gdpr_more_details is invalid. Received: " + tag);
            }
            /* Comes in with the binding of its screen:
            case  LAYOUT_DIALOGINSTALLBLOCKDIALOG: {
                if ("layout/dialog_install_block_dialog_0".equals(tag)) {
                    return new InstallBlockDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_install_block_dialog is invalid. Received: " + tag);
            }
            */
            case  LAYOUT_DIALOGJWT: {
                if ("layout/dialog_jwt_0".equals(tag)) {
                    // The JWT dialog binds common.DialogJwtBinding (o/JwtDialogFragmentBinding names other variables).
                    return new common.DialogJwtBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_jwt is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMEMORYUSAGEINFO: {
                if ("layout/dialog_memory_usage_info_0".equals(tag)) {
                    return new DialogMemoryUsageInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_memory_usage_info is invalid. Received: " + tag);
            }
            /* Comes in with the binding of its screen:
            case  LAYOUT_DIALOGOFFERNOTINSTALLED: {
                if ("layout/dialog_offer_not_installed_0".equals(tag)) {
                    // No file holds DialogOfferNotInstalledBinding, and no file but this mapper
                    // names dialog_offer_not_installed.
                    return new DialogOfferNotInstalledBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_offer_not_installed is invalid. Received: " + tag);
            }
            */
            case  LAYOUT_DIALOGONBOARDINGINFO: {
                if ("layout/dialog_onboarding_info_0".equals(tag)) {
                    return new OnboardingInfoModalFragmentBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_onboarding_info is invalid. Received: " + tag);
            }
            /* Comes in with the binding of its screen:
            case  LAYOUT_DIALOGOPTIONSFRAGMENT: {
                if ("layout/dialog_options_fragment_0".equals(tag)) {
                    return new DialogOptionsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_options_fragment is invalid. Received: " + tag);
            }
            */
            case  LAYOUT_DIALOGPHONENUMBER: {
                if ("layout/dialog_phone_number_0".equals(tag)) {
                    return new DialogPhoneNumberBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_phone_number is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPHONENUMNBERMISSINGCODE: {
                if ("layout/dialog_phone_numnber_missing_code_0".equals(tag)) {
                    // The missing-code modal's binding, written from the modal
                    // (app.DialogPhoneNumberMissingCodeBinding binds another form, out of the build).
                    return new PhoneNumberMissingCodeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_phone_numnber_missing_code is invalid. Received: " + tag);
            }
            /* Comes in with the binding of its screen:
            case  LAYOUT_DIALOGPOINTSPOTENTIAL: {
                if ("layout/dialog_points_potential_0".equals(tag)) {
                    // No file holds DialogPointsPotentialBinding; its base stands as
                    // o.PointsPotentialDialogBinding (out of the build), which no written Impl
                    // extends; the base takes the screen ui.dialogs.PointsPotentialDialogFragment,
                    // out of the build.
                    return new DialogPointsPotentialBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_points_potential is invalid. Received: " + tag);
            }
            */
            case  LAYOUT_DIALOGSINGLETAPDETAILS: {
                if ("layout/dialog_single_tap_details_0".equals(tag)) {
                    return new DialogSingleTapDetailsBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_single_tap_details is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSURVEY: {
                if ("layout/dialog_survey_0".equals(tag)) {
                    return new DialogSurveyNoticeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_survey is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTLCCREDITEARNEDFRAGMENT: {
                if ("layout/dialog_tlc_credit_earned_fragment_0".equals(tag)) {
                    return new TlcCreditEarnedModalBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_tlc_credit_earned_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTLCCREDITSINFOFRAGMENT: {
                if ("layout/dialog_tlc_credits_info_fragment_0".equals(tag)) {
                    return new CreditsInfoDialogBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_tlc_credits_info_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTLCWELCOMEFRAGMENT: {
                if ("layout/dialog_tlc_welcome_fragment_0".equals(tag)) {
                    return new TLCWelcomeDialogFragmentBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_tlc_welcome_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTOPIMAGEFRAGMENT: {
                if ("layout/dialog_top_image_fragment_0".equals(tag)) {
                    // ui.dialogs.TopImageWIthTextDialogFragment inflates it through
                    // common.TopImageWithTextBinding.
                    return new DialogTopImageFragmentBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_top_image_fragment is invalid. Received: " + tag);
            }
            /* Comes in with the binding of its screen:
            case  LAYOUT_DIALOGUNINSTALLAPPWARNING: {
                if ("layout/dialog_uninstall_app_warning_0".equals(tag)) {
                    // No file holds DialogUninstallAppWarningBinding; its base stands as
                    // o.UninstallAppWarningDialogFragmentBinding (out of the build), which no
                    // written Impl extends; the base takes the screen
                    // ui.dialogs.UninstallAppWarningDialogFragment, out of the build.
                    return new DialogUninstallAppWarningBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_uninstall_app_warning is invalid. Received: " + tag);
            }
            */
            case  LAYOUT_DIALOGUSAGEACCESSMODAL: {
                if ("layout/dialog_usage_access_modal_0".equals(tag)) {
                    return new UsageAccessModalBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_usage_access_modal is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGUSAGEREMINDERDIALOGFRAGMENT: {
                if ("layout/dialog_usage_reminder_dialog_fragment_0".equals(tag)) {
                    return new UsageReminderModalBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_usage_reminder_dialog_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTAPPACTIVITY: {
                if ("layout/element_app_activity_0".equals(tag)) {
                    // o.ElementAppActivityBinding, written from o.ChallengeAdapter and
                    // o.AppActivityItemRenderer, which bind it.
                    return new ElementAppActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_app_activity is invalid. Received: " + tag);
            }
            /* Comes in with the binding of its screen:
            case  LAYOUT_ELEMENTAPPACTIVITY_COMPLETEDFADEOUT: {
                // The tag keeps the double underscore of the file name; with a single underscore
                // every view from this layout would be rejected.
                if ("layout/element_app_activity__completed_fade_out_0".equals(tag)) {
                    // No file holds ElementAppActivityCompletedFadeOutBinding; its base stands as
                    // o.CompletedFadeOutBinding (out of the build), which no written Impl extends.
                    return new ElementAppActivityCompletedFadeOutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_app_activity__completed_fade_out is invalid. Received: " + tag);
            }
            */
            case  LAYOUT_ELEMENTAPPACTIVITYCOMPLETED: {
                if ("layout/element_app_activity_completed_0".equals(tag)) {
                    // o.ElementAppActivityCompletedBinding, written from o.ChallengeAdapter,
                    // which binds it.
                    return new ElementAppActivityCompletedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_app_activity_completed is invalid. Received: " + tag);
            }
            /* Comes in with the binding of its screen:
            case  LAYOUT_ELEMENTAPPACTIVITYPENDING: {
                if ("layout/element_app_activity_pending_0".equals(tag)) {
                    // o.ElementAppActivityPendingBinding is this layout's abstract base (out of the
                    // build); no file holds its concrete binding (its *Impl), and nothing but this
                    // mapper names it.
                    return new ElementAppActivityPendingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_app_activity_pending is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTAPPBATTLEENTRYITEM1: {
                if ("layout/element_app_battle_entry_item_1_0".equals(tag)) {
                    // o.ElementAppBattleEntryItem1Binding is this layout's abstract base (out of
                    // the build); no file holds its concrete binding (its *Impl), and nothing but
                    // this mapper names it.
                    return new ElementAppBattleEntryItem1Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_app_battle_entry_item_1 is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTAPPBATTLEENTRYITEM2: {
                if ("layout/element_app_battle_entry_item_2_0".equals(tag)) {
                    // No file holds ElementAppBattleEntryItem2Binding, and no file but this mapper
                    // names element_app_battle_entry_item_2.
                    return new ElementAppBattleEntryItem2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_app_battle_entry_item_2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTAPPBATTLEENTRYITEM2HIGHLIGHTED: {
                if ("layout/element_app_battle_entry_item_2_highlighted_0".equals(tag)) {
                    // app.ElementAppBattleEntryItem2HighlightedBinding is this layout's abstract
                    // base (out of the build); no file holds its concrete binding (its *Impl), and
                    // nothing but this mapper names it.
                    return new ElementAppBattleEntryItem2HighlightedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_app_battle_entry_item_2_highlighted is invalid. Received: " + tag);
            }
            */
            case  LAYOUT_ELEMENTAPPBATTLEENTRYITEM2NOPLAYERSKELETON: {
                if ("layout/element_app_battle_entry_item_2_no_player_skeleton_0".equals(tag)) {
                    // No file holds ElementAppBattleEntryItem2NoPlayerSkeletonBinding; the row is
                    // o.EntrySkeletonBinding, as o.AppBattlePlayerEntriesBinding includes it.
                    return new EntrySkeletonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_app_battle_entry_item_2_no_player_skeleton is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTAPPBATTLEENTRYITEM2SKELETON: {
                if ("layout/element_app_battle_entry_item_2_skeleton_0".equals(tag)) {
                    return new AppBattleEntryItemSkeletonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_app_battle_entry_item_2_skeleton is invalid. Received: " + tag);
            }
            /* Comes in with the binding of its screen:
            case  LAYOUT_ELEMENTAPPBATTLESCHEDULE: {
                if ("layout/element_app_battle_schedule_0".equals(tag)) {
                    // app.ElementAppBattleScheduleBinding is this layout's abstract base (out of
                    // the build); no file holds its concrete binding (its *Impl), and nothing but
                    // this mapper names it.
                    return new ElementAppBattleScheduleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_app_battle_schedule is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTAPPBATTLESCHEDULETIME: {
                if ("layout/element_app_battle_schedule_time_0".equals(tag)) {
                    // No file holds ElementAppBattleScheduleTimeBinding, and no file but this
                    // mapper names element_app_battle_schedule_time.
                    return new ElementAppBattleScheduleTimeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_app_battle_schedule_time is invalid. Received: " + tag);
            }
            */
            case  LAYOUT_ELEMENTAPPUSAGEFOUNDLISTITEM: {
                if ("layout/element_app_usage_found_list_item_0".equals(tag)) {
                    return new ElementAppUsageFoundListItemBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_app_usage_found_list_item is invalid. Received: " + tag);
            }
            /* Comes in with the binding of its screen:
            case  LAYOUT_ELEMENTBATTLEWEEKLYSCHEDULETIMES: {
                if ("layout/element_battle_weekly_schedule_times_0".equals(tag)) {
                    // app.ElementBattleWeeklyScheduleTimesBinding is this layout's abstract base
                    // (out of the build); no file holds its concrete binding (its *Impl), and
                    // nothing but this mapper names it.
                    return new ElementBattleWeeklyScheduleTimesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_battle_weekly_schedule_times is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTBURST: {
                if ("layout/element_burst_0".equals(tag)) {
                    // No file holds ElementBurstBinding; app.ui.BurstStickerView (out of the build)
                    // inflates it.
                    return new ElementBurstBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_burst is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTCHEER: {
                if ("layout/element_cheer_0".equals(tag)) {
                    // No file holds ElementCheerBinding; its base stands as o.ElementBinding (out
                    // of the build), which no written Impl extends.
                    return new ElementCheerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_cheer is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTCLAIMEDGIFTCARD: {
                if ("layout/element_claimed_gift_card_0".equals(tag)) {
                    return new ElementClaimedGiftCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_claimed_gift_card is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTCONVERSION: {
                if ("layout/element_conversion_0".equals(tag)) {
                    // No file holds ElementConversionBinding, and no file but this mapper names
                    // element_conversion.
                    return new ElementConversionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_conversion is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTCOUNTDOWN: {
                if ("layout/element_count_down_0".equals(tag)) {
                    // No file holds ElementCountDownBinding; o.CountDownView (out of the build)
                    // inflates it.
                    return new ElementCountDownBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_count_down is invalid. Received: " + tag);
            }
            */
        }
        // Reached only when an id sent to this method has no case in it. All 50 ids of this block
        // have a case, so it only matters if a constant is renumbered or a case removed.
        return null;
    }

    /**
     * Cases for local ids 51 to 100, from element_credit_reward_tile to fragment_account_disabled.
     * Same tag rules as createBindingForLayout: one exact tag per layout, IllegalArgumentException
     * otherwise.
     */
    private ViewDataBinding createBindingGroup1(DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case  LAYOUT_ELEMENTCREDITREWARDTILE: {
                if ("layout/element_credit_reward_tile_0".equals(tag)) {
                    // TLCCreditEarnedTileFragment inflates it through its base o.CreditTileBinding.
                    return new TlcCreditEarnedTileBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_credit_reward_tile is invalid. Received: " + tag);
            }
            /* Comes in with the binding of its screen:
            case  LAYOUT_ELEMENTDAILYPOINTHISTORY: {
                if ("layout/element_daily_point_history_0".equals(tag)) {
                    // No file holds ElementDailyPointHistoryBinding; its base stands as
                    // o.DailyPointHistoryBinding (out of the build), which no written Impl extends.
                    return new ElementDailyPointHistoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_daily_point_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTEARNEDREWARDITEM: {
                if ("layout/element_earned_reward_item_0".equals(tag)) {
                    // No file holds ElementEarnedRewardItemBinding; o.Transformations (out of the
                    // build) inflates it.
                    return new ElementEarnedRewardItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_earned_reward_item is invalid. Received: " + tag);
            }
            */
            case  LAYOUT_ELEMENTFEATUREDAPP: {
                if ("layout/element_featured_app_0".equals(tag)) {
                    return new FeaturedOfferTileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_featured_app is invalid. Received: " + tag);
            }
            /* Comes in with the binding of its screen:
            case  LAYOUT_ELEMENTFILLIMAGESHIMMER: {
                if ("layout/element_fill_image_shimmer_0".equals(tag)) {
                    return new BlankFillBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_fill_image_shimmer is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTFIVEKDAY: {
                if ("layout/element_five_k_day_0".equals(tag)) {
                    // o.ElementFiveKDayBinding is this layout's abstract base (out of the build);
                    // no file holds its concrete binding (its *Impl), and nothing but this mapper
                    // names it.
                    return new ElementFiveKDayBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_five_k_day is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTFIVEKDAYDONE: {
                if ("layout/element_five_k_day_done_0".equals(tag)) {
                    // app.ElementFiveKDayDoneBinding is this layout's abstract base (out of the
                    // build); no file holds its concrete binding (its *Impl), and nothing but this
                    // mapper names it.
                    return new ElementFiveKDayDoneBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_five_k_day_done is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTFIVEKDAYELEVATED: {
                if ("layout/element_five_k_day_elevated_0".equals(tag)) {
                    // o.ElementFiveKDayElevatedBinding is this layout's abstract base (out of the
                    // build); no file holds its concrete binding (its *Impl), and nothing but this
                    // mapper names it.
                    return new ElementFiveKDayElevatedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_five_k_day_elevated is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTFOLLOWSTEP4V2: {
                if ("layout/element_follow_step4_v2_0".equals(tag)) {
                    // No file holds ElementFollowStep4V2Binding, and no file but this mapper names
                    // element_follow_step4_v2.
                    return new ElementFollowStep4V2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_follow_step4_v2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTFOLLOWSTEPITEM: {
                if ("layout/element_follow_step_item_0".equals(tag)) {
                    // No file holds ElementFollowStepItemBinding; its base stands as
                    // o.FollowStepItemBinding (out of the build), which no written Impl extends.
                    return new ElementFollowStepItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_follow_step_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTFOLLOWSTEPITEMHIGHLIGHTED: {
                if ("layout/element_follow_step_item_highlighted_0".equals(tag)) {
                    // app.ElementFollowStepItemHighlightedBinding is this layout's abstract base
                    // (out of the build); no file holds its concrete binding (its *Impl), and
                    // nothing but this mapper names it.
                    return new ElementFollowStepItemHighlightedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_follow_step_item_highlighted is invalid. Received: " + tag);
            }
            */
            case  LAYOUT_ELEMENTFOLLOWSTEPITEMV2: {
                if ("layout/element_follow_step_item_v2_0".equals(tag)) {
                    // Written from o.OnboardingChallengesBindingImpl, which includes it, and
                    // OnboardingChallengeTileV2, which sets it.
                    return new ElementFollowStepItemV2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_follow_step_item_v2 is invalid. Received: " + tag);
            }
            /* Comes in with the binding of its screen:
            case  LAYOUT_ELEMENTGAMEINSTALLLARGE: {
                if ("layout/element_game_install_large_0".equals(tag)) {
                    // o.ElementGameInstallLargeBinding is this layout's abstract base (out of the
                    // build); no file holds its concrete binding (its *Impl), and nothing but this
                    // mapper names it.
                    return new ElementGameInstallLargeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_game_install_large is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTGAMEINSTALLSMALL: {
                if ("layout/element_game_install_small_0".equals(tag)) {
                    // o.ElementGameInstallSmallBinding is this layout's abstract base (out of the
                    // build); no file holds its concrete binding (its *Impl), and nothing but this
                    // mapper names it.
                    return new ElementGameInstallSmallBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_game_install_small is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTGAMESGRID: {
                if ("layout/element_games_grid_0".equals(tag)) {
                    // No file holds ElementGamesGridBinding, and no file but this mapper names
                    // element_games_grid.
                    return new ElementGamesGridBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_games_grid is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTGAMESGRIDBLANK: {
                if ("layout/element_games_grid_blank_0".equals(tag)) {
                    // No file holds ElementGamesGridBlankBinding, and no file but this mapper names
                    // element_games_grid_blank.
                    return new ElementGamesGridBlankBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_games_grid_blank is invalid. Received: " + tag);
            }
            */
            case  LAYOUT_ELEMENTGIFTCARD: {
                if ("layout/element_gift_card_0".equals(tag)) {
                    return new ElementGiftCardBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_gift_card is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTGIFTCARDCLAIMED: {
                if ("layout/element_gift_card_claimed_0".equals(tag)) {
                    return new ElementGiftCardClaimedBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_gift_card_claimed is invalid. Received: " + tag);
            }
            /* Comes in with the binding of its screen:
            case  LAYOUT_ELEMENTGIFTCARDSHIMMER: {
                if ("layout/element_gift_card_shimmer_0".equals(tag)) {
                    // No file holds ElementGiftCardShimmerBinding; its base stands as
                    // o.GiftCardShimmerBinding (out of the build), which no written Impl extends.
                    return new ElementGiftCardShimmerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_gift_card_shimmer is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTIMAGESLIDE: {
                if ("layout/element_image_slide_0".equals(tag)) {
                    // No file holds ElementImageSlideBinding, and no file but this mapper names
                    // element_image_slide.
                    return new ElementImageSlideBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_image_slide is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTINSTALLABLELARGEITEM: {
                if ("layout/element_installable_large_item_0".equals(tag)) {
                    // app.ElementInstallableLargeItemBinding is this layout's abstract base (out of
                    // the build); no file holds its concrete binding (its *Impl), and nothing but
                    // this mapper names it.
                    return new ElementInstallableLargeItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_installable_large_item is invalid. Received: " + tag);
            }
            */
            case  LAYOUT_ELEMENTINSTALLINGAPP: {
                if ("layout/element_installing_app_0".equals(tag)) {
                    // o.ElementInstallingAppBinding, written on its base app.InstallingAppItemBinding,
                    // which app.InstallingAppsAdapter inflates.
                    return new ElementInstallingAppBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_installing_app is invalid. Received: " + tag);
            }
            /* Comes in with the binding of its screen:
            case  LAYOUT_ELEMENTMESSAGE: {
                if ("layout/element_message_0".equals(tag)) {
                    // o.ElementMessageBinding is this layout's abstract base (out of the build); no
                    // file holds its concrete binding (its *Impl), and nothing but this mapper
                    // names it.
                    return new ElementMessageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTNUMBEREDBUTTON: {
                if ("layout/element_numbered_button_0".equals(tag)) {
                    return new NumberedButtonBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_numbered_button is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTOBOARDINGERROR: {
                if ("layout/element_oboarding_error_0".equals(tag)) {
                    // No file holds ElementOboardingErrorBinding;
                    // app.OnboardingChallengeGroupBindingImpl (out of the build) names it as an
                    // included or bound layout.
                    return new ElementOboardingErrorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_oboarding_error is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTONBOARDINGAPPUSAGEITEM: {
                if ("layout/element_onboarding_app_usage_item_0".equals(tag)) {
                    return new OnboardingAppUsageItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_onboarding_app_usage_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTONBOARDINGSTEPINSTALLAPPPLACEHOLDER: {
                if ("layout/element_onboarding_step_install_app_placeholder_0".equals(tag)) {
                    // app.ElementOnboardingStepInstallAppPlaceholderBinding is this layout's
                    // abstract base (out of the build); no file holds its concrete binding (its
                    // *Impl), and nothing but this mapper names it.
                    return new ElementOnboardingStepInstallAppPlaceholderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_onboarding_step_install_app_placeholder is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTPASTREWARDITEM: {
                if ("layout/element_past_reward_item_0".equals(tag)) {
                    return new PastRewardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_past_reward_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTPASTREWARDSHIMMER: {
                if ("layout/element_past_reward_shimmer_0".equals(tag)) {
                    return new PastRewardsShimmerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_past_reward_shimmer is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTPRIZE: {
                if ("layout/element_prize_0".equals(tag)) {
                    // app.ElementPrizeBinding is this layout's abstract base (out of the build); no
                    // file holds its concrete binding (its *Impl), and nothing but this mapper
                    // names it.
                    return new ElementPrizeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_prize is invalid. Received: " + tag);
            }
            */
            case  LAYOUT_ELEMENTPROCESSINGGIFTCARD: {
                if ("layout/element_processing_gift_card_0".equals(tag)) {
                    // ElementProcessingGiftCardBindingImpl is the binding for element_processing_gift_card. The return type
                    // makes it a ViewDataBinding subclass; the tag, not the name, links the two.
                    return new ElementProcessingGiftCardBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_processing_gift_card is invalid. Received: " + tag);
            }
            /* Comes in with the binding of its screen:
            case  LAYOUT_ELEMENTRECENTPOINTHISTORY: {
                if ("layout/element_recent_point_history_0".equals(tag)) {
                    // o.ElementRecentPointHistoryBinding is this layout's abstract base (out of the
                    // build); no file holds its concrete binding (its *Impl), and nothing but this
                    // mapper names it.
                    return new ElementRecentPointHistoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_recent_point_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTREDEMPTIONBOLDTEXTVIEW: {
                if ("layout/element_redemption_bold_textview_0".equals(tag)) {
                    // No file holds ElementRedemptionBoldTextviewBinding; app.ChallengeRowAdapter
                    // (out of the build) inflates it.
                    return new ElementRedemptionBoldTextviewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_redemption_bold_textview is invalid. Received: " + tag);
            }
            */
            case  LAYOUT_ELEMENTREDEMPTIONDETAILSSECTIONHEADER: {
                if ("layout/element_redemption_details_section_header_0".equals(tag)) {
                    return new SectionHeaderBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_redemption_details_section_header is invalid. Received: " + tag);
            }
            /* Comes in with the binding of its screen:
            case  LAYOUT_ELEMENTREDEMPTIONTEXTVIEW: {
                if ("layout/element_redemption_textview_0".equals(tag)) {
                    // No file holds ElementRedemptionTextviewBinding; app.ChallengeRowAdapter (out
                    // of the build) inflates it.
                    return new ElementRedemptionTextviewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_redemption_textview is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTREVIEWCAROUSEL: {
                if ("layout/element_review_carousel_0".equals(tag)) {
                    // app.ReviewCarouselBinding is this layout's abstract base (out of the build);
                    // no file holds its concrete binding (its *Impl), and nothing but this mapper
                    // names it.
                    return new ReviewCarouselBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_review_carousel is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTREWARDBIG: {
                if ("layout/element_reward_big_0".equals(tag)) {
                    return new RewardBigBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_reward_big is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTREWARDBIGSHIMMER: {
                if ("layout/element_reward_big_shimmer_0".equals(tag)) {
                    // No file holds ElementRewardBigShimmerBinding; o.ShimmerContainerBinding (out
                    // of the build) names it as an included or bound layout.
                    return new ElementRewardBigShimmerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_reward_big_shimmer is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTREWARDLIST: {
                if ("layout/element_reward_list_0".equals(tag)) {
                    // StartupException is built and returned as the binding for
                    // element_reward_list, never thrown. Because it extends ViewDataBinding, it
                    // cannot also be a Throwable.
                    return new StartupException((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_reward_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTREWARDVALUE: {
                if ("layout/element_reward_value_0".equals(tag)) {
                    // No file holds ElementRewardValueBinding; o.RewardValueAdapter (out of the
                    // build) inflates it.
                    return new ElementRewardValueBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_reward_value is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTSPIRALBONUSLEVELITEM: {
                if ("layout/element_spiral_bonus_level_item_0".equals(tag)) {
                    // No file holds ElementSpiralBonusLevelItemBinding, and no file but this mapper
                    // names element_spiral_bonus_level_item.
                    return new ElementSpiralBonusLevelItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_spiral_bonus_level_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTSTRINGITEM: {
                if ("layout/element_string_item_0".equals(tag)) {
                    // No file holds ElementStringItemBinding, and no file but this mapper names
                    // element_string_item.
                    return new ElementStringItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_string_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTTIMERBUTTON: {
                if ("layout/element_timer_button_0".equals(tag)) {
                    // No file holds ElementTimerButtonBinding; app.TimerButton (out of the build)
                    // inflates it; com.brisania.lr_android.ui.views.TimerButton (out of the build)
                    // inflates it.
                    return new ElementTimerButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_timer_button is invalid. Received: " + tag);
            }
            case  LAYOUT_ELEMENTTRIALBONUS: {
                if ("layout/element_trial_bonus_0".equals(tag)) {
                    return new TrialBonusBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_trial_bonus is invalid. Received: " + tag);
            }
            */
            case  LAYOUT_ELEMENTWEEKLYBATTLESCHEDULE: {
                if ("layout/element_weekly_battle_schedule_0".equals(tag)) {
                    return new ElementWeeklyBattleScheduleBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for element_weekly_battle_schedule is invalid. Received: " + tag);
            }
            /* Comes in with the binding of its screen:
            case  LAYOUT_EXPANDABLELISTCHILDITEM: {
                if ("layout/expandable_list_child_item_0".equals(tag)) {
                    return new ChildItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for expandable_list_child_item is invalid. Received: " + tag);
            }
            */
            case  LAYOUT_EXPANDABLELISTGROUPITEM: {
                if ("layout/expandable_list_group_item_0".equals(tag)) {
                    return new HeaderItemBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for expandable_list_group_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FORKMENU: {
                if ("layout/fork_menu_0".equals(tag)) {
                    // ForkDialogBindingImpl is the binding for fork_menu and is returned, not
                    // thrown, like every class built in these switches.
                    return new ForkDialogBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fork_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_FORKMENUITEM: {
                if ("layout/fork_menu_item_0".equals(tag)) {
                    // TestEventClientException is the binding for fork_menu_item, the list item
                    // that goes with fork_menu in the case above.
                    return new TestEventClientException((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fork_menu_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTACCOUNTDISABLED: {
                if ("layout/fragment_account_disabled_0".equals(tag)) {
                    // Local id 100, the last of this block; its case must stay in this method.
                    return new FragmentAccountDisabledBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_disabled is invalid. Received: " + tag);
            }
        }
        // Reached only when an id sent to this method has no case in it; every id from 51 to 100
        // has one.
        return null;
    }

    /**
     * Cases for local ids 101 to 150, from fragment_account_disabled_disabled_tile to
     * fragment_giftcard_progress. Same tag rules as the other switch methods.
     */
    private ViewDataBinding createBindingGroup2(DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case  LAYOUT_FRAGMENTACCOUNTDISABLEDDISABLEDTILE: {
                if ("layout/fragment_account_disabled_disabled_tile_0".equals(tag)) {
                    // ProcSummarySummaryException is the binding for the disabled tile (101),
                    // returned rather than thrown. ProcSummary, with a similar name, belongs to
                    // the fraud tile (102) in the next case.
                    return new ProcSummarySummaryException((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_disabled_disabled_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTACCOUNTDISABLEDFRAUDTILE: {
                if ("layout/fragment_account_disabled_fraud_tile_0".equals(tag)) {
                    // ProcSummary belongs to fragment_account_disabled_fraud_tile; keep it
                    // distinct from ProcSummarySummaryException above, which serves a different
                    // tile.
                    return new ProcSummary((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_disabled_fraud_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTACCOUNTDISABLEDGENERICTILE: {
                if ("layout/fragment_account_disabled_generic_tile_0".equals(tag)) {
                    // FragmentAccountDisabledGenericTileBindingImpl is the generic disabled tile's
                    // ViewDataBinding.
                    return new FragmentAccountDisabledGenericTileBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_disabled_generic_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTACCOUNTSETUPCOMPLETE: {
                if ("layout/fragment_account_setup_complete_0".equals(tag)) {
                    // ReflectionUtilReflectionException is the binding for
                    // fragment_account_setup_complete and is returned like any other binding.
                    return new AccountSetupCompleteBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_setup_complete is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTACTIVEANNOUNCEMENTTILE: {
                if ("layout/fragment_active_announcement_tile_0".equals(tag)) {
                    // InjectEventSecurityException is the binding for
                    // fragment_active_announcement_tile. Catching exceptions elsewhere has nothing
                    // to do with this class.
                    return new InjectEventSecurityException((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_active_announcement_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTACTIVEBONUSTILE: {
                if ("layout/fragment_active_bonus_tile_0".equals(tag)) {
                    // UiAutomationWrapper is the binding for fragment_active_bonus_tile; only the
                    // tag check above decides when it is built.
                    return new UiAutomationWrapper((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_active_bonus_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTACTIVITIESGROUPTILE: {
                if ("layout/fragment_activities_group_tile_0".equals(tag)) {
                    // o.ActivityGroupsTileBinding (on its base o.TestEventException) is the
                    // binding for fragment_activities_group_tile; no file holds the
                    // ScreenshotScreenShotException named here before.
                    return new ActivityGroupsTileBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_activities_group_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTACTIVITYGROUPDEVPANEL: {
                if ("layout/fragment_activity_group_dev_panel_0".equals(tag)) {
                    return new FragmentActivityGroupDevPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_activity_group_dev_panel is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTADTRACKINGOPTOUTTILE: {
                if ("layout/fragment_ad_tracking_opt_out_tile_0".equals(tag)) {
                    // o.FragmentAdTrackingOptOutTileBinding, another form of its base, stays out.
                    return new AdTrackingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ad_tracking_opt_out_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAGEGENDERPICKER: {
                if ("layout/fragment_age_gender_picker_0".equals(tag)) {
                    // o.FragmentAgeGenderPickerBinding is the concrete binding on o.TestStorageException.
                    return new FragmentAgeGenderPickerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_age_gender_picker is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAPPACTIVITIESCAPPEDTILE: {
                if ("layout/fragment_app_activities_capped_tile_0".equals(tag)) {
                    // app.FragmentAppActivitiesCappedTileBinding is this layout's abstract base
                    // (out of the build); no file holds its concrete binding (its *Impl), and
                    // nothing but this mapper names it.
                    return new FragmentAppActivitiesCappedTileBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_activities_capped_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAPPACTIVITIESTILE: {
                if ("layout/fragment_app_activities_tile_0".equals(tag)) {
                    // core.FragmentAppActivitiesTileBindingImpl on its base
                    // core.FragmentAppActivitiesTileBinding, written from AppActivitiesTileFragment.
                    return new FragmentAppActivitiesTileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_activities_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAPPBATTLEBATTLESTILE: {
                if ("layout/fragment_app_battle_battles_tile_0".equals(tag)) {
                    return new AppBattleBattlesBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_battle_battles_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAPPBATTLEDETAILS: {
                if ("layout/fragment_app_battle_details_0".equals(tag)) {
                    return new AppBattleDetailsBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_battle_details is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAPPBATTLEHOME: {
                if ("layout/fragment_app_battle_home_0".equals(tag)) {
                    return new BattleHomeBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_battle_home is invalid. Received: " + tag);
            }
            /* Comes in with the binding of its screen:
            case  LAYOUT_FRAGMENTAPPBATTLELIVETILE: {
                if ("layout/fragment_app_battle_live_tile_0".equals(tag)) {
                    // app.FragmentAppBattleLiveTileBinding is this layout's abstract base (out of
                    // the build); no file holds its concrete binding (its *Impl), and nothing but
                    // this mapper names it.
                    return new FragmentAppBattleLiveTileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_battle_live_tile is invalid. Received: " + tag);
            }
            */
            case  LAYOUT_FRAGMENTAPPBATTLEPLAYERENTRIESTILE: {
                if ("layout/fragment_app_battle_player_entries_tile_0".equals(tag)) {
                    return new AppBattlePlayerEntriesBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_battle_player_entries_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAPPBATTLESCHEDULETILE: {
                if ("layout/fragment_app_battle_schedule_tile_0".equals(tag)) {
                    return new FragmentAppBattleScheduleTileBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_battle_schedule_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAPPBATTLEWEEKLYSCHEDULE: {
                if ("layout/fragment_app_battle_weekly_schedule_0".equals(tag)) {
                    // o.FragmentAppBattleWeeklyScheduleBinding is this layout's abstract base; its
                    // concrete binding is written from that base and this mapper.
                    return new FragmentAppBattleWeeklyScheduleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_battle_weekly_schedule is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAPPBATTLEWINNERSLOADINGTILE: {
                if ("layout/fragment_app_battle_winners_loading_tile_0".equals(tag)) {
                    return new AppBattleWinnersLoadingTileBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_battle_winners_loading_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAPPBATTLEWINNERSTILE: {
                if ("layout/fragment_app_battle_winners_tile_0".equals(tag)) {
                    return new AppBattleWinnersTileBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_battle_winners_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAPPINFO: {
                if ("layout/fragment_app_info_0".equals(tag)) {
                    // Its first-commit base stands as o.AppInfoFragmentBinding too (same 13 views in
                    // the same order); the screen AppInfoFragment imports the base written from
                    // this Impl, common.DebugInfoBindingBase, as common.FragmentAppInfoBinding.
                    return new DebugInfoBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_info is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAPPSROOM: {
                if ("layout/fragment_apps_room_0".equals(tag)) {
                    return new AppsRoomBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_apps_room is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAPPSFLYERINFO: {
                if ("layout/fragment_appsflyer_info_0".equals(tag)) {
                    return new FragmentAppsflyerInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_appsflyer_info is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAUTHORIZATIONTILE: {
                if ("layout/fragment_authorization_tile_0".equals(tag)) {
                    return new FragmentAuthorizationTileBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_authorization_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBONUSPROGRESSTILE: {
                if ("layout/fragment_bonus_progress_tile_0".equals(tag)) {
                    // Written from this case and ui.messages.tiles.BonusProgressTileFragment, which
                    // inflates it (no file held it).
                    return new FragmentBonusProgressTileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bonus_progress_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCLAIMEDGIFTCARDTILE: {
                if ("layout/fragment_claimed_gift_card_tile_0".equals(tag)) {
                    return new ClaimedGiftCardTileBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_claimed_gift_card_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOPYRIGHT: {
                if ("layout/fragment_copyright_0".equals(tag)) {
                    // FragmentCopyrightBindingImpl is the binding for fragment_copyright. It is built
                    // from the component and root view like every other binding here.
                    return new FragmentCopyrightBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_copyright is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDAILYPOINTSHISTORY: {
                if ("layout/fragment_daily_points_history_0".equals(tag)) {
                    // FragmentDailyPointsHistoryBindingImpl is the binding for fragment_daily_points_history. Its
                    // two-argument constructor matches the one every case uses.
                    return new FragmentDailyPointsHistoryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_daily_points_history is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDAILYUSAGEFOUND: {
                if ("layout/fragment_daily_usage_found_0".equals(tag)) {
                    // app.FragmentDailyUsageFoundBinding is this layout's abstract base (out of the
                    // build); no file holds its concrete binding (its *Impl), and it is named by
                    // com.brisania.lr_android.ui.interstitials.DailyUsageFoundFragment.
                    return new FragmentDailyUsageFoundBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_daily_usage_found is invalid. Received: " + tag);
            }
            /* Comes in with the binding of its screen:
            case  LAYOUT_FRAGMENTDARKENOVERLAY: {
                if ("layout/fragment_darken_overlay_0".equals(tag)) {
                    // No file holds FragmentDarkenOverlayBinding, and no file but this mapper names
                    // fragment_darken_overlay.
                    return new FragmentDarkenOverlayBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_darken_overlay is invalid. Received: " + tag);
            }
            */
            case  LAYOUT_FRAGMENTDEVMENU: {
                if ("layout/fragment_dev_menu_0".equals(tag)) {
                    return new FragmentDevMenuBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dev_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDEVICEINFO: {
                if ("layout/fragment_device_info_0".equals(tag)) {
                    return new DeviceInfoBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_device_info is invalid. Received: " + tag);
            }
            /* Comes in with the binding of its screen:
            case  LAYOUT_FRAGMENTDUELOTHERPLAYERS: {
                if ("layout/fragment_duel_other_players_0".equals(tag)) {
                    // o.FragmentDuelOtherPlayersBinding is this layout's abstract base (out of the
                    // build); no file holds its concrete binding (its *Impl), and nothing but this
                    // mapper names it.
                    return new FragmentDuelOtherPlayersBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_duel_other_players is invalid. Received: " + tag);
            }
            */
            case  LAYOUT_FRAGMENTEARNROOM: {
                if ("layout/fragment_earn_room_0".equals(tag)) {
                    return new FragmentEarnRoomBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_earn_room is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEARNEDREWARDSAUTHTILEFRAGMENT: {
                if ("layout/fragment_earned_rewards_auth_tile_fragment_0".equals(tag)) {
                    // ViewPager2LinearLayoutManagerImpl is the binding for
                    // fragment_earned_rewards_auth_tile_fragment. The return type guarantees it is
                    // a ViewDataBinding.
                    return new ViewPager2LinearLayoutManagerImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_earned_rewards_auth_tile_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEARNEDREWARDSSHIMMERTILE: {
                if ("layout/fragment_earned_rewards_shimmer_tile_0".equals(tag)) {
                    return new FragmentEarnedRewardsShimmerTileBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_earned_rewards_shimmer_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEARNEDREWARDSTILE: {
                if ("layout/fragment_earned_rewards_tile_0".equals(tag)) {
                    // FragmentEarnedRewardsTileBindingImpl is the binding for fragment_earned_rewards_tile. The shimmer
                    // tile (137) and auth tile (136) of the same group use other classes.
                    return new FragmentEarnedRewardsTileBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_earned_rewards_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTELITEDETAILS: {
                if ("layout/fragment_elite_details_0".equals(tag)) {
                    // OverwritingInputMerger is the binding for fragment_elite_details (139).
                    return new EliteDetailsFragmentBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_elite_details is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTELITEJOINED: {
                if ("layout/fragment_elite_joined_0".equals(tag)) {
                    // SidecarCompatTranslatingCallback is the binding for fragment_elite_joined
                    // (140). The joined tile (141) uses FragmentEliteJoinedTileBindingImpl in the next case.
                    return new EliteJoinedFragmentBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_elite_joined is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTELITEJOINEDTILE: {
                if ("layout/fragment_elite_joined_tile_0".equals(tag)) {
                    // FragmentEliteJoinedTileBindingImpl is the binding for fragment_elite_joined_tile.
                    return new FragmentEliteJoinedTileBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_elite_joined_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTELITETILE: {
                if ("layout/fragment_elite_tile_0".equals(tag)) {
                    // FragmentEliteTileBindingImpl is the binding for fragment_elite_tile (142). The v2 tile (143) has
                    // its own class in the next case.
                    return new FragmentEliteTileBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_elite_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTELITETILEV2: {
                if ("layout/fragment_elite_tile_v2_0".equals(tag)) {
                    // EliteTileV2FragmentBinding is the binding for fragment_elite_tile_v2. The
                    // "_v2" in the tag keeps it apart from fragment_elite_tile.
                    return new EliteTileV2FragmentBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_elite_tile_v2 is invalid. Received: " + tag);
            }
            /* Comes in with the binding of its screen:
            case  LAYOUT_FRAGMENTEMPTY: {
                if ("layout/fragment_empty_0".equals(tag)) {
                    // WorkDatabase_Impl is the binding for fragment_empty and is built like every
                    // other binding here.
                    return new WorkDatabase_Impl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
            }
            */
            case  LAYOUT_FRAGMENTFIVEKDAILYTILE: {
                if ("layout/fragment_five_k_daily_tile_0".equals(tag)) {
                    // app.ProgressTileBindingImpl, named here before, binds other views (a progress tile's).
                    return new FiveKDailyTileBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_five_k_daily_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFOLLOWSTEPS: {
                if ("layout/fragment_follow_steps_0".equals(tag)) {
                    return new FollowStepsTileBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_follow_steps is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGDPRAGREEMENT: {
                if ("layout/fragment_gdpr_agreement_0".equals(tag)) {
                    // GiftCardBinding is the binding for fragment_gdpr_agreement. Its name follows
                    // neither the layout nor the gift card layouts, so only this case links the
                    // two.
                    return new GiftCardBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gdpr_agreement is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGEORESTRICTEDOVERLAY: {
                if ("layout/fragment_geo_restricted_overlay_0".equals(tag)) {
                    return new GeoRestrictedOverlayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_geo_restricted_overlay is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGIFTCARDLIST: {
                if ("layout/fragment_gift_card_list_0".equals(tag)) {
                    return new FragmentGiftCardListBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gift_card_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGIFTCARDPROGRESS: {
                if ("layout/fragment_giftcard_progress_0".equals(tag)) {
                    // GiftCardProgressTileBinding is the binding for fragment_giftcard_progress,
                    // local id 150, the last of this block.
                    return new GiftCardProgressTileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_giftcard_progress is invalid. Received: " + tag);
            }
        }
        // Reached only when an id sent to this method has no case in it; every id from 101 to 150
        // has one.
        return null;
    }

    /**
     * Cases for local ids 151 to 200, from fragment_goal_your_rewards_tile to
     * fragment_recruit_conversions_tile. One case here, fragment_onboarding_redemption, accepts
     * two tags.
     */
    private ViewDataBinding createBindingGroup3(DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case  LAYOUT_FRAGMENTGOALYOURREWARDSTILE: {
                if ("layout/fragment_goal_your_rewards_tile_0".equals(tag)) {
                    // Local id 151, the first of this block. The goal tab's binding (the first
                    // commit named o.RewardsFragmentBinding here, which has none of its views).
                    return new GoalRewardsTileBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_goal_your_rewards_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new HomeFragmentBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOURLYPRIZESCREEN: {
                if ("layout/fragment_hourly_prize_screen_0".equals(tag)) {
                    // o.HourlyPrizeScreenBinding, on its base app.HourlyPrizeScreenBinding,
                    // serves fragment_hourly_prize_screen (153). The
                    // hourly prize tile (154) has its own binding in the next case.
                    return new HourlyPrizeScreenBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hourly_prize_screen is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOURLYPRIZETILE: {
                if ("layout/fragment_hourly_prize_tile_0".equals(tag)) {
                    return new HourlyPrizeTileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hourly_prize_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTIMSURVEY: {
                if ("layout/fragment_im_survey_0".equals(tag)) {
                    // IMSurveyFragment's binding, written from the screen
                    // (common.IMSurveyFragmentBinding); the screen
                    // inflates it.
                    return new IMSurveyFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_im_survey is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINAPPPURCHASESTILE: {
                if ("layout/fragment_in_app_purchases_tile_0".equals(tag)) {
                    return new InAppPurchasesTileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_in_app_purchases_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINSTALLAPPS: {
                if ("layout/fragment_install_apps_0".equals(tag)) {
                    return new InstalledAppsTileBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_install_apps is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINSTALLEDAPPACTIVITIESCAPPEDTILE: {
                if ("layout/fragment_installed_app_activities_capped_tile_0".equals(tag)) {
                    // o.FragmentInstalledAppActivitiesCappedTileBinding on its base
                    // o.BaseApplication, written from AppInstalledAppActivitiesCappedTileFragment.
                    return new FragmentInstalledAppActivitiesCappedTileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_installed_app_activities_capped_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINSTALLINGAPPS: {
                if ("layout/fragment_installing_apps_0".equals(tag)) {
                    // o.FragmentInstallingAppsBinding, written on its base o.InstallingAppsBinding.
                    return new FragmentInstallingAppsBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_installing_apps is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINVITEDETAILS: {
                if ("layout/fragment_invite_details_0".equals(tag)) {
                    return new InviteDetailsBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_invite_details is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINVITEPROGRESSTILE: {
                if ("layout/fragment_invite_progress_tile_0".equals(tag)) {
                    // app.FragmentInviteProgressTileBinding (out) names this layout too, with
                    // included bindings no file holds; the tile's is common.InviteProgressTileBinding.
                    return new InviteProgressTileBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_invite_progress_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMESSAGEDETAILS: {
                if ("layout/fragment_message_details_0".equals(tag)) {
                    return new MessageDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_message_details is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMESSAGES: {
                if ("layout/fragment_messages_0".equals(tag)) {
                    return new FragmentMessagesBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
            }
            /* Comes in with the binding of its screen:
            case  LAYOUT_FRAGMENTMOREAPPS: {
                if ("layout/fragment_more_apps_0".equals(tag)) {
                    return new MoreAppsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_more_apps is invalid. Received: " + tag);
            }
            */
            case  LAYOUT_FRAGMENTMOREAPPSBONUSCAPPED: {
                if ("layout/fragment_more_apps_bonus_capped_0".equals(tag)) {
                    return new FragmentMoreAppsBonusCappedBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_more_apps_bonus_capped is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMOREAPPSEMPTY: {
                if ("layout/fragment_more_apps_empty_0".equals(tag)) {
                    return new FragmentMoreAppsEmptyBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_more_apps_empty is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMOREAPPSFILLED: {
                if ("layout/fragment_more_apps_filled_0".equals(tag)) {
                    return new MoreAppsFilledFragmentBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_more_apps_filled is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMOREAPPSLIMITED: {
                if ("layout/fragment_more_apps_limited_0".equals(tag)) {
                    return new FragmentMoreAppsLimitedBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_more_apps_limited is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMOREAPPSLOADING: {
                if ("layout/fragment_more_apps_loading_0".equals(tag)) {
                    // Its base is app.FragmentMoreAppsLoadingBinding (LabelView = AppTextView,
                    // LoadingView = ScreenLayout, as the Impl passes them).
                    return new FragmentMoreAppsBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_more_apps_loading is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMOREPOINTS: {
                if ("layout/fragment_more_points_0".equals(tag)) {
                    return new MorePointsBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_more_points is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYDEVICE: {
                if ("layout/fragment_my_device_0".equals(tag)) {
                    return new FragmentMyDeviceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_device is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYPRIZE: {
                if ("layout/fragment_my_prize_0".equals(tag)) {
                    return new MyPrizeBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_prize is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTNAMEFORMTILE: {
                if ("layout/fragment_name_form_tile_0".equals(tag)) {
                    return new o.NameFormBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_name_form_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTOFFERBLOCKED: {
                if ("layout/fragment_offer_blocked_0".equals(tag)) {
                    return new o.FragmentOfferBlockedBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_offer_blocked is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTOFFERINSTALLEDTILE: {
                if ("layout/fragment_offer_installed_tile_0".equals(tag)) {
                    // The installed-app tile's binding (common.AppInstalledTileBinding, the one
                    // AppInstalledTileFragment inflates); app.FragmentOfferInstalledTileBinding is
                    // another form (out of the build).
                    return new common.AppInstalledTileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_offer_installed_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTOFFERNOTINSTALLEDTILE: {
                if ("layout/fragment_offer_not_installed_tile_0".equals(tag)) {
                    return new FragmentOfferNotInstalledTileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_offer_not_installed_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTOFFERSCREEN: {
                if ("layout/fragment_offer_screen_0".equals(tag)) {
                    // The offer screen's binding (common.FragmentOfferBinding, which OfferFragment
                    // inflates).
                    return new common.FragmentOfferBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_offer_screen is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTOFFERUNINSTALLEDAPPTILE: {
                if ("layout/fragment_offer_uninstalled_app_tile_0".equals(tag)) {
                    return new FragmentAppUninstalledTileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_offer_uninstalled_app_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTONBOARDINGACTIVITYLISTTILE: {
                if ("layout/fragment_onboarding_activity_list_tile_0".equals(tag)) {
                    return new OnboardingActivityListTileBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_activity_list_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTONBOARDINGADCAROUSELTILE: {
                if ("layout/fragment_onboarding_ad_carousel_tile_0".equals(tag)) {
                    return new OnboardingCarouselTileBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_ad_carousel_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTONBOARDINGAPPUSAGE: {
                if ("layout/fragment_onboarding_app_usage_0".equals(tag)) {
                    return new OnboardingAppUsageFragmentBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_app_usage is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTONBOARDINGCHALLENGESV2: {
                if ("layout/fragment_onboarding_challenges_v2_0".equals(tag)) {
                    return new OnboardingChallengesBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_challenges_v2 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTONBOARDINGCOMPLETION: {
                if ("layout/fragment_onboarding_completion_0".equals(tag)) {
                    return new OnboardingCompletionFragmentBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_completion is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTONBOARDINGGROUPCHALLENGE: {
                if ("layout/fragment_onboarding_group_challenge_0".equals(tag)) {
                    return new OnboardingChallengeGroupFragmentBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_group_challenge is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTONBOARDINGINSTALLCHALLENGE: {
                if ("layout/fragment_onboarding_install_challenge_0".equals(tag)) {
                    return new FragmentOnboardingInstallChallengeBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_install_challenge is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTONBOARDINGINSTALLCHALLENGEV2: {
                if ("layout/fragment_onboarding_install_challenge_v2_0".equals(tag)) {
                    return new FragmentOnboardingInstallChallengeV2BindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_install_challenge_v2 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTONBOARDINGMYAPPSTILE: {
                if ("layout/fragment_onboarding_myapps_tile_0".equals(tag)) {
                    return new FragmentOnboardingMyappsTileBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_myapps_tile is invalid. Received: " + tag);
            }
            // The only case in this mapper with two accepted tags. Both resource folders share
            // resource id and local id 188, and each tag yields its own binding class.
            case  LAYOUT_FRAGMENTONBOARDINGREDEMPTION: {
                // Tags are compared as exact strings, so the order of these two checks does not
                // decide which binding wins; only one can equal the tag.
                if ("layout/fragment_onboarding_redemption_0".equals(tag)) {
                    return new FragmentOnboardingRedemptionBindingImpl(bindingComponent, view);
                }
                // The "layout-small" folder is a screen-size variant. The resource system chooses
                // which file to inflate, and this check follows that choice by reading the tag. A
                // view from the small file gets FragmentOnboardingRedemptionSmallBinding, never
                // the default binding.
                if ("layout-small/fragment_onboarding_redemption_0".equals(tag)) {
                    return new FragmentOnboardingRedemptionBindingImpl(bindingComponent, view);
                }
                // Any tag from a folder other than these two, for example a further size variant,
                // ends here.
                throw new IllegalArgumentException("The tag for fragment_onboarding_redemption is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTONBOARDINGSKIPPRIZE: {
                if ("layout/fragment_onboarding_skip_prize_0".equals(tag)) {
                    return new FragmentOnboardingSkipPrizeBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_skip_prize is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTOPTOUTTILE: {
                if ("layout/fragment_opt_out_tile_0".equals(tag)) {
                    // o.OptOutTileBinding (on o.AbstractOptOutTileBinding) is this layout's
                    // concrete binding; o.FragmentOptOutTileBinding is another base form, out.
                    return new OptOutTileBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_opt_out_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPHONENUMBERTILE: {
                if ("layout/fragment_phone_number_tile_0".equals(tag)) {
                    return new FragmentPhoneNumberTileBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_phone_number_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPOINTHISTORY: {
                if ("layout/fragment_point_history_0".equals(tag)) {
                    return new PointsHistoryFragmentBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_point_history is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPRIZELISTTILE: {
                if ("layout/fragment_prize_list_tile_0".equals(tag)) {
                    return new PrizeListTileBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_prize_list_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPRIZESELECTED: {
                if ("layout/fragment_prize_selected_0".equals(tag)) {
                    return new PrizeSelectedBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_prize_selected is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPRIZESELECTION: {
                if ("layout/fragment_prize_selection_0".equals(tag)) {
                    return new app.PrizeSelectionBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_prize_selection is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROCESSINGGIFTCARDTILE: {
                if ("layout/fragment_processing_gift_card_tile_0".equals(tag)) {
                    // Its first-commit base stands as app.FragmentProcessingGiftCardTileBinding
                    // (same two views in the same order, ToolbarView = ContainerLayout);
                    // app.ProcessingGiftCardsBinding, written from the Impl, repeats it.
                    return new ProcessingGiftCardsBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_processing_gift_card_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROFILE: {
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new ProfileBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRECENTPOINTSHISTORY: {
                if ("layout/fragment_recent_points_history_0".equals(tag)) {
                    return new FragmentRecentPointsHistoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recent_points_history is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRECRUITCHEERSTILE: {
                if ("layout/fragment_recruit_cheers_tile_0".equals(tag)) {
                    return new CheerTileBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recruit_cheers_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRECRUITCONVERSIONSTILE: {
                if ("layout/fragment_recruit_conversions_tile_0".equals(tag)) {
                    // Local id 200, the last of this block.
                    return new FragmentRecruitConversionsTileBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recruit_conversions_tile is invalid. Received: " + tag);
            }
        }
        // Reached only when an id sent to this method has no case in it; every id from 151 to 200
        // has one.
        return null;
    }

    /**
     * Cases for local ids 201 to 250, from fragment_recruit_dev_tools to
     * fragment_usage_access_embedded_tile. Same tag rules as the other switch methods.
     */
    private ViewDataBinding createBindingGroup4(DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case  LAYOUT_FRAGMENTRECRUITDEVTOOLS: {
                if ("layout/fragment_recruit_dev_tools_0".equals(tag)) {
                    // Its base is app.FragmentRecruitDevToolsBinding (same 16 views in the same order).
                    return new RecruitDevToolsFragmentBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recruit_dev_tools is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRECRUITPROGRESS: {
                if ("layout/fragment_recruit_progress_0".equals(tag)) {
                    // Its first-commit base stands as shared.FragmentRecruitProgressBinding (with
                    // the inflate RecruitProgressFragment calls; same four views in the same order,
                    // view types under other names: RecruitingHeader = DividerView, TipsFooter =
                    // RecruitTabBar); app.AbstractRecruitProgressBinding, written from the Impl,
                    // repeats it.
                    return new RecruitProgressBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recruit_progress is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRECRUITSETUP: {
                if ("layout/fragment_recruit_setup_0".equals(tag)) {
                    return new RecruitSetupBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recruit_setup is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREDEMPTION: {
                if ("layout/fragment_redemption_0".equals(tag)) {
                    return new common.FragmentRedemptionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_redemption is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREDEMPTIONCONFIRM: {
                if ("layout/fragment_redemption_confirm_0".equals(tag)) {
                    return new o.RedemptionConfirmBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_redemption_confirm is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREDEMPTIONDETAILS: {
                if ("layout/fragment_redemption_details_0".equals(tag)) {
                    // o.RedemptionDetailsBinding is the screen's concrete binding (on o.DataBindingBase);
                    // common.FragmentRedemptionDetailsBinding, another base of it, stays out.
                    return new RedemptionDetailsBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_redemption_details is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREDEMPTIONDETAILSGIFTCARDTOKENTILE: {
                if ("layout/fragment_redemption_details_gift_card_token_tile_0".equals(tag)) {
                    return new FragmentRedemptionDetailsGiftCardTokenTileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_redemption_details_gift_card_token_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREDEMPTIONDETAILSGIFTCARDURLTILE: {
                if ("layout/fragment_redemption_details_gift_card_url_tile_0".equals(tag)) {
                    return new FragmentRedemptionDetailsGiftCardUrlTileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_redemption_details_gift_card_url_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREDEMPTIONDETAILSGIFTINSTRUCTIONSTILE: {
                if ("layout/fragment_redemption_details_gift_instructions_tile_0".equals(tag)) {
                    // RedemptionDetailsInstructionsFragment inflates it.
                    return new RedemptionDetailsInstructionsBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_redemption_details_gift_instructions_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREDEMPTIONDETAILSNONSWEEPSTAKESTILE: {
                if ("layout/fragment_redemption_details_non_sweepstakes_tile_0".equals(tag)) {
                    return new RedemptionDetailsNonSweepstakesBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_redemption_details_non_sweepstakes_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREDEMPTIONDETAILSREDEMPTIONSIZETILE: {
                if ("layout/fragment_redemption_details_redemption_size_tile_0".equals(tag)) {
                    // RedemptionDetailsRedemptionSizeFragment inflates it.
                    return new FragmentRedemptionDetailsRedemptionSizeTileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_redemption_details_redemption_size_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREDEMPTIONDETAILSSHIMMERTILE: {
                if ("layout/fragment_redemption_details_shimmer_tile_0".equals(tag)) {
                    // Its base is misc.RedemptionDetailsShimmerTileBinding (the shimmer view); the
                    // Impl is written on it.
                    return new RedemptionDetailsShimmerTileBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_redemption_details_shimmer_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREDEMPTIONDETAILSSTATUSCDTILE: {
                if ("layout/fragment_redemption_details_status_cd_tile_0".equals(tag)) {
                    return new RedemptionShippingInfoBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_redemption_details_status_cd_tile is invalid. Received: " + tag);
            }
            /* Comes in with the binding of its screen:
            case  LAYOUT_FRAGMENTREDEMPTIONDETAILSSWEEPSTAKESTILE: {
                if ("layout/fragment_redemption_details_sweepstakes_tile_0".equals(tag)) {
                    return new FragmentRedemptionDetailsSweepstakesTileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_redemption_details_sweepstakes_tile is invalid. Received: " + tag);
            }
            */
            case  LAYOUT_FRAGMENTREDEMPTIONREVIEWTILE: {
                if ("layout/fragment_redemption_review_tile_0".equals(tag)) {
                    return new common.RedemptionReviewTileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_redemption_review_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREDEMPTIONTERMSTILE: {
                if ("layout/fragment_redemption_terms_tile_0".equals(tag)) {
                    return new common.FragmentRedemptionTermsTileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_redemption_terms_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREVIEWCAROUSEL: {
                if ("layout/fragment_review_carousel_0".equals(tag)) {
                    // o.FragmentReviewCarouselBinding is this layout's abstract base; its
                    // concrete binding o.FragmentReviewCarouselBindingImpl is written from it.
                    return new FragmentReviewCarouselBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_review_carousel is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREWARDRUSHDETAILS: {
                if ("layout/fragment_reward_rush_details_0".equals(tag)) {
                    return new RewardRushDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reward_rush_details is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREWARDRUSHPUSHNOTIFICATION: {
                if ("layout/fragment_reward_rush_push_notification_0".equals(tag)) {
                    return new FragmentRewardRushPushNotificationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reward_rush_push_notification is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREWARDRUSHWEBVIEW: {
                if ("layout/fragment_reward_rush_webview_0".equals(tag)) {
                    return new RewardRushWebviewBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reward_rush_webview is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREWARDSERRORTILEFRAGMENT: {
                if ("layout/fragment_rewards_error_tile_fragment_0".equals(tag)) {
                    return new RewardsErrorTileBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rewards_error_tile_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREWARDSHISTORYTILE: {
                if ("layout/fragment_rewards_history_tile_0".equals(tag)) {
                    return new RewardsHistoryTileBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rewards_history_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREWARDSNONAUTHTILEFRAGMENT: {
                if ("layout/fragment_rewards_non_auth_tile_fragment_0".equals(tag)) {
                    return new RewardsNonAuthTileBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rewards_non_auth_tile_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREWARDSROOM: {
                if ("layout/fragment_rewards_room_0".equals(tag)) {
                    return new FragmentRewardsRoomBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rewards_room is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSELECTREWARDTILE: {
                if ("layout/fragment_select_reward_tile_0".equals(tag)) {
                    return new SelectRewardTileBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_reward_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSETTINGS: {
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new SettingsBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSOCIALTILE: {
                if ("layout/fragment_social_tile_0".equals(tag)) {
                    // app.SocialTileBinding (written from the social tile, which inflates it) is
                    // the binding for fragment_social_tile; no file holds FragmentSocialTileBinding.
                    return new SocialTileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_social_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSOCIALTILENOINVITES: {
                if ("layout/fragment_social_tile_no_invites_0".equals(tag)) {
                    // No file holds FragmentSocialTileNoInvitesBinding;
                    // ui.rooms.tiles.recruits.SocialTileNoInviteFragment inflates this layout
                    // through app.SocialTileNoInviteBinding (written from it).
                    return new SocialTileNoInviteBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_social_tile_no_invites is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSOCIALTILEWITHINVITES: {
                if ("layout/fragment_social_tile_with_invites_0".equals(tag)) {
                    // o.SocialTileWithInvitesBindingImpl (on core.SocialTileWithInvitesBinding) is
                    // the binding for fragment_social_tile_with_invites (229). The no-invites
                    // variant (228) uses app.SocialTileNoInviteBinding in the case above.
                    return new SocialTileWithInvitesBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_social_tile_with_invites is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSPIRALCHALLENGECOMPLETION: {
                if ("layout/fragment_spiral_challenge_completion_0".equals(tag)) {
                    return new SpiralChallengeCompletionBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_spiral_challenge_completion is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSPIRALCHALLENGETILE: {
                if ("layout/fragment_spiral_challenge_tile_0".equals(tag)) {
                    return new SpiralChallengeTileBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_spiral_challenge_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSPLASHSCREEN: {
                if ("layout/fragment_splash_screen_0".equals(tag)) {
                    // app.FragmentSplashScreenBinding is this layout's abstract base (out of the
                    // build); no file holds its concrete binding (its *Impl), and nothing but this
                    // mapper names it.
                    return new FragmentSplashScreenBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_splash_screen is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSPOTLIGHTCOMPLETION: {
                if ("layout/fragment_spotlight_completion_0".equals(tag)) {
                    return new FragmentSpotlightCompletionBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_spotlight_completion is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSPOTLIGHTV2TILE: {
                if ("layout/fragment_spotlight_v2_tile_0".equals(tag)) {
                    return new SpotlightV2TileBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_spotlight_v2_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSUPPORT: {
                if ("layout/fragment_support_0".equals(tag)) {
                    // SupportFragmentBinding is the binding for fragment_support.
                    // The method's return type makes it a ViewDataBinding.
                    return new SupportFragmentBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSUPPORTCAROUSELTILE: {
                if ("layout/fragment_support_carousel_tile_0".equals(tag)) {
                    // AppsFlyerInfoDialog is the binding for fragment_support_carousel_tile, not
                    // for fragment_appsflyer_info, which uses FragmentAppsflyerInfoBinding in
                    // createBindingGroup2.
                    return new AppsFlyerInfoDialog((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_support_carousel_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSURVEYCOMPLETIONSCREEN: {
                if ("layout/fragment_survey_completion_screen_0".equals(tag)) {
                    // ActiveAnnouncementDialogFragment is the binding for
                    // fragment_survey_completion_screen. dialog_active_announcement is served by
                    // DialogActiveAnnouncementBinding in createBindingForLayout.
                    return new ActiveAnnouncementDialogFragment((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_survey_completion_screen is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSURVEYWEBVIEW: {
                if ("layout/fragment_survey_web_view_0".equals(tag)) {
                    // AllowNotificationsDialogFragment is the binding for
                    // fragment_survey_web_view. dialog_allow_notification has its own binding in
                    // createBindingForLayout.
                    return new AllowNotificationsDialogFragment((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_survey_web_view is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSURVEYS: {
                if ("layout/fragment_surveys_0".equals(tag)) {
                    return new TechnicalDifficultiesFragmentBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_surveys is invalid. Received: " + tag);
            }
            /* Comes in with the binding of its screen:
            case  LAYOUT_FRAGMENTTAKESURVEYS: {
                if ("layout/fragment_take_surveys_0".equals(tag)) {
                    // AuthorizationDialogFragment is the binding for fragment_take_surveys.
                    // dialog_authorization uses DialogAuthorizationBinding instead.
                    return new AuthorizationDialogFragment(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_take_surveys is invalid. Received: " + tag);
            }
            */
            case  LAYOUT_FRAGMENTTECHNICALDIFFICULTIES: {
                if ("layout/fragment_technical_difficulties_0".equals(tag)) {
                    return new TechnicalDifficultiesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_technical_difficulties is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTERMS: {
                if ("layout/fragment_terms_0".equals(tag)) {
                    // GDPRMoreDetailsDialogFragment is the binding for fragment_terms.
                    // dialog_gdpr_more_details uses DialogGdprMoreDetailsBinding.
                    return new GDPRMoreDetailsDialogFragment((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTERMSTILE: {
                if ("layout/fragment_terms_tile_0".equals(tag)) {
                    // The binding for fragment_terms_tile
                    // (243). fragment_terms (242) uses the class in the case above.
                    return new FragmentTermsTileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_terms_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTLCCREDITEARNED: {
                if ("layout/fragment_tlc_credit_earned_0".equals(tag)) {
                    // Hilt_UninstallAppWarningDialogFragment is the binding for
                    // fragment_tlc_credit_earned. dialog_uninstall_app_warning uses
                    // DialogUninstallAppWarningBinding.
                    return new Hilt_UninstallAppWarningDialogFragment((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tlc_credit_earned is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTLCCREDITNOTEARNED: {
                if ("layout/fragment_tlc_credit_not_earned_0".equals(tag)) {
                    // Hilt_MemoryUsageInfoDialog is the binding for
                    // fragment_tlc_credit_not_earned. dialog_memory_usage_info uses
                    // DialogMemoryUsageInfoBinding.
                    return new Hilt_MemoryUsageInfoDialog((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tlc_credit_not_earned is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTROPHYROOM: {
                if ("layout/fragment_trophy_room_0".equals(tag)) {
                    // OfferDetailsDialogFragment is the binding for fragment_trophy_room.
                    return new OfferDetailsDialogFragment((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trophy_room is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTURNONTRACKING: {
                if ("layout/fragment_turn_on_tracking_0".equals(tag)) {
                    // InstallBlockDialogFragmentImpl (on its base o.InstallBlockDialogFragment) is
                    // the binding for fragment_turn_on_tracking.
                    return new InstallBlockDialogFragmentImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_turn_on_tracking is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUNINSTALLAPPS: {
                if ("layout/fragment_uninstall_apps_0".equals(tag)) {
                    // OnboardingCompletionFragment is the binding for fragment_uninstall_apps.
                    // fragment_onboarding_completion uses FragmentOnboardingCompletionBinding.
                    return new OnboardingCompletionFragment((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_uninstall_apps is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUNINSTALLMESSAGETILE: {
                if ("layout/fragment_uninstall_message_tile_0".equals(tag)) {
                    // OnboardingInfoModalFragment is the binding for
                    // fragment_uninstall_message_tile. dialog_onboarding_info uses
                    // DialogOnboardingInfoBinding.
                    return new OnboardingInfoModalFragment((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_uninstall_message_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUSAGEACCESSEMBEDDEDTILE: {
                if ("layout/fragment_usage_access_embedded_tile_0".equals(tag)) {
                    // Local id 250, the last of this block (o.EmbeddedTileBinding, another form
                    // of its base, stays out of the build).
                    return new FragmentUsageAccessEmbeddedTileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_usage_access_embedded_tile is invalid. Received: " + tag);
            }
        }
        // Reached only when an id sent to this method has no case in it; every id from 201 to 250
        // has one.
        return null;
    }

    /**
     * Cases for local ids 251 to 269, from fragment_usage_access_tile to view_bonus_badge. The
     * block has room up to 300, so new layouts numbered 270 to 300 get their cases here.
     */
    private ViewDataBinding createBindingGroup5(DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case  LAYOUT_FRAGMENTUSAGEACCESSTILE: {
                if ("layout/fragment_usage_access_tile_0".equals(tag)) {
                    // TLCCreditEarnedDialogFragment is the binding for fragment_usage_access_tile
                    // (251). fragment_tlc_credit_earned (244) uses another class in
                    // createBindingGroup4.
                    return new TLCCreditEarnedDialogFragment((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_usage_access_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUSEDREWARDSDETAILSTILE: {
                if ("layout/fragment_used_rewards_details_tile_0".equals(tag)) {
                    // SurveyDialogFragment is the binding for fragment_used_rewards_details_tile.
                    // dialog_survey uses DialogSurveyBinding.
                    return new SurveyDialogFragment((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_used_rewards_details_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUSEDREWARDSSHIMMERTILE: {
                if ("layout/fragment_used_rewards_shimmer_tile_0".equals(tag)) {
                    // SkipOnboardingPrizeFragment is the binding for
                    // fragment_used_rewards_shimmer_tile. fragment_onboarding_skip_prize uses
                    // FragmentOnboardingSkipPrizeBinding.
                    return new SkipOnboardingPrizeFragment((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_used_rewards_shimmer_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUSEDREWARDSTILE: {
                if ("layout/fragment_used_rewards_tile_0".equals(tag)) {
                    return new TopImageWIthTextDialogFragment((o.ViewRect) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_used_rewards_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUSERINFORMATION: {
                if ("layout/fragment_user_information_0".equals(tag)) {
                    // UninstallAppWarningDialogFragment is the binding for
                    // fragment_user_information. Hilt_UninstallAppWarningDialogFragment serves
                    // fragment_tlc_credit_earned in createBindingGroup4.
                    return new UninstallAppWarningDialogFragment((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_information is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWEBVIEW: {
                if ("layout/fragment_web_view_0".equals(tag)) {
                    // FragmentWebViewBinding is the concrete binding on o.TLCWelcomeDialogFragment.
                    return new FragmentWebViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTYOURGAMES: {
                if ("layout/fragment_your_games_0".equals(tag)) {
                    return new FragmentYourGamesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_your_games is invalid. Received: " + tag);
            }
            case  LAYOUT_IMSNACKBAR: {
                if ("layout/im_snackbar_0".equals(tag)) {
                    // UsageAccessModalFragment is the binding for im_snackbar.
                    // dialog_usage_access_modal uses o.UsageAccessModalBinding.
                    return new UsageAccessModalFragment((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for im_snackbar is invalid. Received: " + tag);
            }
            /* Comes in with the binding of its screen:
            case  LAYOUT_ITEMCOUNTRYCODE: {
                if ("layout/item_country_code_0".equals(tag)) {
                    // TermsFragment is the binding for item_country_code. fragment_terms uses
                    // GDPRMoreDetailsDialogFragment in createBindingGroup4.
                    return new TermsFragment((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_country_code is invalid. Received: " + tag);
            }
            */
            case  LAYOUT_MIRRORBOTTOMBAREXAMPLE: {
                if ("layout/mirror_bottom_bar_example_0".equals(tag)) {
                    // SettingsFragment is the binding for mirror_bottom_bar_example.
                    // fragment_settings uses app.SettingsBinding.
                    return new SettingsFragment((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mirror_bottom_bar_example is invalid. Received: " + tag);
            }
            /* Comes in with the binding of its screen:
            case  LAYOUT_NAVHEADERLAYOUT: {
                if ("layout/nav_header_layout_0".equals(tag)) {
                    // CheersModalFragment is the binding for nav_header_layout. dialog_cheer uses
                    // DialogCheerBinding.
                    return new CheersModalFragment((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nav_header_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_OFFERHEADER: {
                if ("layout/offer_header_0".equals(tag)) {
                    // No binding is named SpiralChallengeCompletionFragment (that name is the
                    // screen ui.interstitials.SpiralChallengeCompletionFragment); o.OfferHeaderView
                    // (out of the build) inflates it.
                    // SpiralChallengeCompletionFragment is the binding for offer_header.
                    // fragment_spiral_challenge_completion uses
                    // FragmentSpiralChallengeCompletionBinding.
                    return new SpiralChallengeCompletionFragment(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for offer_header is invalid. Received: " + tag);
            }
            case  LAYOUT_OFFERPOINTSDETAILROW: {
                if ("layout/offer_points_detail_row_0".equals(tag)) {
                    // MessageDetailsFragment is the binding for offer_points_detail_row.
                    // fragment_message_details uses FragmentMessageDetailsBinding.
                    return new MessageDetailsFragment(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for offer_points_detail_row is invalid. Received: " + tag);
            }
            */
            case  LAYOUT_PREVIEWOFFERFRAGMENT: {
                if ("layout/preview_offer_fragment_0".equals(tag)) {
                    // The preview screen's binding (common.FragmentPreviewOfferBinding, which
                    // PreviewOfferFragment inflates); o.SupportCarouselTileFragment on
                    // o.PreviewOfferFragmentBinding is another form (out of the build).
                    return new common.FragmentPreviewOfferBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for preview_offer_fragment is invalid. Received: " + tag);
            }
            /* Comes in with the binding of its screen:
            case  LAYOUT_RECYCLERVIEWFRAGMENT: {
                if ("layout/recycler_view_fragment_0".equals(tag)) {
                    // BonusProgressTileFragment is the binding for recycler_view_fragment.
                    // fragment_bonus_progress_tile uses FragmentBonusProgressTileBinding.
                    return new BonusProgressTileFragment((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for recycler_view_fragment is invalid. Received: " + tag);
            }
            */
            case  LAYOUT_REWARDRUSHTILEFRAGMENT: {
                if ("layout/reward_rush_tile_fragment_0".equals(tag)) {
                    // AppInfoFragment is the binding for reward_rush_tile_fragment.
                    // fragment_app_info uses FragmentAppInfoBinding.
                    return new RewardRushTileBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for reward_rush_tile_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_STEPPROGRESS: {
                if ("layout/step_progress_0".equals(tag)) {
                    // StepProgressStepBindingImpl is the binding for step_progress (267).
                    // step_progress_finished (268) uses AppBattleDetailsFragment in the next case.
                    return new StepProgressStepBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for step_progress is invalid. Received: " + tag);
            }
            case  LAYOUT_STEPPROGRESSFINISHED: {
                if ("layout/step_progress_finished_0".equals(tag)) {
                    // StepProgressFinishedBindingImpl is the binding for step_progress_finished.
                    // fragment_app_battle_details uses FragmentAppBattleDetailsBinding.
                    return new StepProgressFinishedBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for step_progress_finished is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWBONUSBADGE: {
                if ("layout/view_bonus_badge_0".equals(tag)) {
                    // BonusBadgeBinding serves view_bonus_badge, local id 269, the highest id
                    // registered in layoutIds.
                    return new BonusBadgeBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_bonus_badge is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMERGEACCOUNTS: {
                if ("layout/fragment_merge_accounts_0".equals(tag)) {
                    return new FragmentMergeAccountsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_merge_accounts is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCODEVERIFY: {
                if ("layout/fragment_code_verify_0".equals(tag)) {
                    return new FragmentCodeVerifyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_code_verify is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREDEMPTIONDETAILSEDITTILE: {
                if ("layout/fragment_redemption_details_edit_tile_0".equals(tag)) {
                    return new databinding.FragmentRedemptionDetailsEditTileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_redemption_details_edit_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_SURVEYCOMPLETE: {
                if ("layout/survey_complete_0".equals(tag)) {
                    return new databinding.SurveyCompleteBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for survey_complete is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSECUREACCOUNT: {
                if ("layout/fragment_secure_account_0".equals(tag)) {
                    return new common.FragmentSecureAccountBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_secure_account is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGENDERSELECTOR: {
                if ("layout/fragment_gender_selector_0".equals(tag)) {
                    return new databinding.FragmentGenderSelectorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gender_selector is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBIRTHYEARSELECTOR: {
                if ("layout/fragment_birth_year_selector_0".equals(tag)) {
                    return new com.brisania.rewarded_play.databinding.FragmentBirthYearSelectorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_birth_year_selector is invalid. Received: " + tag);
            }
        }
        // Reached only when an id sent to this method has no case in it. Ids 270 to 300 would land
        // here until their cases are added.
        return null;
    }

    private final ViewDataBinding createBindingGroup6(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        switch(internalId) {
            case  LAYOUT_DIALOGPHONEVERIFICATION: {
                if ("layout/dialog_phone_verification_0".equals(tag)) {
                    return new PhoneVerificationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_phone_verification is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGENDERV1SELECTOR: {
                if ("layout/fragment_gender_v1_selector_0".equals(tag)) {
                    return new databinding.FragmentGenderV1SelectorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gender_v1_selector is invalid. Received: " + tag);
            }
        }
        return null;
    }

    /** Local ids 351 to 400: (id - 1) / 50 = 7. */
    private ViewDataBinding createBindingGroup7(DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case  LAYOUT_FRAGMENTSURVEYSTILE: {
                if ("layout/fragment_surveys_tile_0".equals(tag)) {
                    return new common.FragmentSurveysTileBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_surveys_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_APPACTIVITIESTILE: {
                if ("layout/app_activities_tile_0".equals(tag)) {
                    return new shared.AppActivitiesTileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_activities_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_PENDINGITEM: {
                if ("layout/pending_item_0".equals(tag)) {
                    return new o.PendingItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pending_item is invalid. Received: " + tag);
            }
            case  LAYOUT_PURCHASECOMPLETEDITEM: {
                if ("layout/purchase_completed_item_0".equals(tag)) {
                    return new o.PurchaseCompletedItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for purchase_completed_item is invalid. Received: " + tag);
            }
        }
        return null;
    }

    /** Local ids 401 to 450: (id - 1) / 50 = 8. */
    private ViewDataBinding createBindingGroup8(DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case  LAYOUT_FRAGMENTPROFILEINFO: {
                if ("layout/fragment_profile_info_0".equals(tag)) {
                    return new com.brisania.rewarded_play.databinding.FragmentProfileInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_info is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBIRTHYEARV1SELECTOR: {
                if ("layout/fragment_birth_year_v1_selector_0".equals(tag)) {
                    return new databinding.FragmentBirthYearSelectorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_birth_year_v1_selector is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDECADEV1SELECTOR: {
                if ("layout/fragment_decade_v1_selector_0".equals(tag)) {
                    return new databinding.FragmentDecadeSelectorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_decade_v1_selector is invalid. Received: " + tag);
            }
            case  LAYOUT_FIVEKDAILYBONUS: {
                if ("layout/five_k_daily_bonus_0".equals(tag)) {
                    return new o.FiveKDailyBonusBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for five_k_daily_bonus is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPOINTCHANGENOTICE: {
                if ("layout/dialog_point_change_notice_0".equals(tag)) {
                    return new common.PointChangeNoticeModalBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_point_change_notice is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTECHNICALDIFFICULTIESMODAL: {
                if ("layout/dialog_technical_difficulties_modal_0".equals(tag)) {
                    return new common.TechnicalDifficultiesModalBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_technical_difficulties_modal is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGAPPGENERAL: {
                if ("layout/dialog_app_general_0".equals(tag)) {
                    return new common.DialogAppGeneralBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_app_general is invalid. Received: " + tag);
            }
            case  LAYOUT_BOOSTEXPIRATIONWARNING: {
                if ("layout/boost_expiration_warning_0".equals(tag)) {
                    return new common.BoostExpirationWarningBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for boost_expiration_warning is invalid. Received: " + tag);
            }
            case  LAYOUT_CHALLENGEGOALINSTALLTILE: {
                if ("layout/challenge_goal_install_tile_0".equals(tag)) {
                    return new o.ChallengeGoalInstallTileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for challenge_goal_install_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBOOSTCHALLENGESTILE: {
                if ("layout/fragment_boost_challenges_tile_0".equals(tag)) {
                    return new shared.FragmentBoostChallengesTileBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_boost_challenges_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_CHALLENGEAPPACTIVITIESTILE: {
                if ("layout/challenge_app_activities_tile_0".equals(tag)) {
                    return new o.ChallengeAppActivitiesTileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for challenge_app_activities_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDEVMENUFLOATINGVERTICAL: {
                if ("layout/dialog_dev_menu_floating_vertical_0".equals(tag)) {
                    return new common.DialogDevMenuFloatingVerticalBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_dev_menu_floating_vertical is invalid. Received: " + tag);
            }
        }
        return null;
    }

    private ViewDataBinding createBindingGroup9(DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case  LAYOUT_FRAGMENTREDEMPTIONFLOW: {
                if ("layout/fragment_redemption_flow_0".equals(tag)) {
                    return new common.FragmentRedemptionFlowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_redemption_flow is invalid. Received: " + tag);
            }
            case  LAYOUT_APPUNCONFIRMEDTILE: {
                if ("layout/app_unconfirmed_tile_0".equals(tag)) {
                    return new o.AppUnconfirmedTileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_unconfirmed_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_BOOSTAPPUNINSTALLED: {
                if ("layout/boost_app_uninstalled_0".equals(tag)) {
                    return new o.BoostAppUninstalledBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for boost_app_uninstalled is invalid. Received: " + tag);
            }
            case  LAYOUT_BOOSTDISMISSED: {
                if ("layout/boost_dismissed_0".equals(tag)) {
                    return new common.BoostDismissedBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for boost_dismissed is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBOOSTCHALLENGECOMPLETION: {
                if ("layout/dialog_boost_challenge_completion_0".equals(tag)) {
                    return new common.DialogBoostChallengeCompletionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_boost_challenge_completion is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPRIZETILE: {
                if ("layout/fragment_prize_tile_0".equals(tag)) {
                    return new o.FragmentPrizeTileBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_prize_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRECENTWINNERS: {
                if ("layout/fragment_recent_winners_0".equals(tag)) {
                    return new databinding.FragmentRecentWinnersBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_recent_winners is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGOFFERDETAILSMODAL: {
                if ("layout/dialog_offer_details_modal_0".equals(tag)) {
                    return new common.DialogOfferDetailsModalBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_offer_details_modal is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGONBOARDINGSTUCKMODAL: {
                if ("layout/dialog_onboarding_stuck_modal_0".equals(tag)) {
                    return new common.DialogOnboardingStuckModalBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_onboarding_stuck_modal is invalid. Received: " + tag);
            }
            case  LAYOUT_PHONENUMBEREDITING: {
                if ("layout/phone_number_editing_0".equals(tag)) {
                    return new common.PhoneNumberEditingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for phone_number_editing is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYAPPSTILE: {
                if ("layout/fragment_my_apps_tile_0".equals(tag)) {
                    // o.MyAppsTileBindingImpl on its base o.MyAppsTileBinding, written from MyAppsTileFragment.
                    return new o.MyAppsTileBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_apps_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_APPFULLDETAILSDIALOG: {
                if ("layout/app_full_details_dialog_0".equals(tag)) {
                    return new shared.AppFullDetailsDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_full_details_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_SURVEYDISMISSAL: {
                if ("layout/survey_dismissal_0".equals(tag)) {
                    return new common.SurveyDismissalBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for survey_dismissal is invalid. Received: " + tag);
            }
            case  LAYOUT_ONBOARDINGSTEP3: {
                if ("layout/onboarding_step_3_0".equals(tag)) {
                    return new com.brisania.rewarded_play.databinding.OnboardingStep3BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for onboarding_step_3 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTONBOARDINGCHALLENGESTEP: {
                if ("layout/fragment_onboarding_challenge_step_0".equals(tag)) {
                    return new o.FragmentOnboardingChallengeStepBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_challenge_step is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPASTREWARDSAUTHTILE: {
                if ("layout/fragment_past_rewards_auth_tile_0".equals(tag)) {
                    return new u3.PastRewardsAuthTileFragmentBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_past_rewards_auth_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPASTREWARDSNONAUTHTILE: {
                if ("layout/fragment_past_rewards_non_auth_tile_0".equals(tag)) {
                    return new databinding.PastRewardsNonAuthTileBindingImpl((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_past_rewards_non_auth_tile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSPOTLIGHTTILE: {
                if ("layout/fragment_spotlight_tile_0".equals(tag)) {
                    return new u3.FragmentSpotlightTileBinding((o.BindingComponent) bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_spotlight_tile is invalid. Received: " + tag);
            }
        }
        return null;
    }

    /**
     * Names the other mappers this one relies on. Each call builds a new list and a new mapper
     * instance; capacity 1 matches the single entry.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The name is fully qualified because that class has the same simple name,
        // DataBinderMapperImpl, as this one. Java rejects a single-type import that clashes with a
        // top-level type declared in the same file.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // A view's tag, such as "layout/fragment_home_0", gives back the layout it was inflated from; 0 for
        // no tag or a tag of no layout this mapper knows.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The name of a property id of BR, null for an id BR does not name.
        return InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(122);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "count");
            sKeys.put(2, "activity");
            sKeys.put(4, "viewModel");
            sKeys.put(5, "error");
            sKeys.put(7, "onboardingFragment");
            sKeys.put(8, "reviewFragment");
            sKeys.put(9, "pointsCalculator");
            sKeys.put(10, "detailsPrefsOnChangeListener");
            sKeys.put(11, "jwtLine2");
            sKeys.put(13, "iconTint");
            sKeys.put(14, "imageUrl");
            sKeys.put(16, "result");
            sKeys.put(18, "subtitle");
            sKeys.put(19, "buttonClickHandler");
            sKeys.put(21, "active");
            sKeys.put(22, "description");
            sKeys.put(23, "detailsPrefsKey");
            sKeys.put(24, "detailsPrefsValue");
            sKeys.put(25, "errorListener");
            sKeys.put(26, "listener");
            sKeys.put(27, "campaign");
            sKeys.put(29, "jwtErrorLine");
            sKeys.put(30, "clickHandler");
            sKeys.put(31, "model");
            sKeys.put(34, "color");
            sKeys.put(39, "label");
            sKeys.put(42, "email");
            sKeys.put(46, "contentVisible");
            sKeys.put(48, "deviceInfo");
            sKeys.put(51, "showLabel");
            sKeys.put(52, "showBackButton");
            sKeys.put(53, "buttonText");
            sKeys.put(55, "closeText");
            sKeys.put(56, "actionHandler");
            sKeys.put(58, "fragment");
            sKeys.put(59, "secondaryImageUrl");
            sKeys.put(61, "visible");
            sKeys.put(67, "url");
            sKeys.put(68, "optionKey");
            sKeys.put(69, "descriptionText");
            sKeys.put(70, "errorCount");
            sKeys.put(72, "showSdkList");
            sKeys.put(73, "dimmed");
            sKeys.put(76, "flag");
            sKeys.put(81, "clickListener");
            sKeys.put(82, "primaryListener");
            sKeys.put(85, "backgroundUrl");
            sKeys.put(86, "presenter");
            sKeys.put(87, "caption");
            sKeys.put(88, "headerText");
            sKeys.put(90, "message");
            sKeys.put(92, "labelText");
            sKeys.put(94, "offerItem");
            sKeys.put(96, "offerListener");
            sKeys.put(100, "itemId");
            sKeys.put(102, "summary");
            sKeys.put(103, "title");
            sKeys.put(104, "position");
            sKeys.put(105, "progress");
            sKeys.put(108, "lazy");
            sKeys.put(109, "switchItem");
            sKeys.put(110, "captionText");
            sKeys.put(111, "animation");
            sKeys.put(112, "detailsPrefsTitle");
            sKeys.put(114, "footer");
            sKeys.put(116, "highlighted");
            sKeys.put(117, "primaryIconRes");
            sKeys.put(119, "loading");
            sKeys.put(120, "isVisible");
            sKeys.put(121, "actionVisible");
            sKeys.put(123, "checked");
            sKeys.put(125, "shown");
            sKeys.put(126, "oldValue");
            sKeys.put(129, "badgeVisible");
            sKeys.put(131, "showBadge");
            sKeys.put(133, "selected");
            sKeys.put(135, "showStatus");
            sKeys.put(136, "detailVisible");
            sKeys.put(137, "isEmpty");
            sKeys.put(138, "showClose");
            sKeys.put(139, "showDoneButton");
            sKeys.put(141, "primaryEnabled");
            sKeys.put(143, "enabled");
            sKeys.put(144, "showTitle");
            sKeys.put(145, "showImage");
            sKeys.put(146, "installVisible");
            sKeys.put(147, "carouselVisible");
            sKeys.put(148, "showPlaceholder");
            sKeys.put(150, "stepVisible");
            sKeys.put(151, "listVisible");
            sKeys.put(154, "showMessage");
            sKeys.put(156, "favorite");
            sKeys.put(157, "titleVisible");
            sKeys.put(158, "shadeVisible");
            sKeys.put(159, "showOverlay");
            sKeys.put(160, "bodyVisible");
            sKeys.put(162, "hidden");
            sKeys.put(163, "extraVisible");
            sKeys.put(164, "showBottomLabel");
            sKeys.put(165, "headerVisible");
            sKeys.put(167, "empty");
            sKeys.put(168, "showContent");
            sKeys.put(170, "enabledFlag");
            sKeys.put(171, "usageVisible");
            sKeys.put(172, "detailsPrefsDisabled");
            sKeys.put(173, "detailsVisible");
            sKeys.put(175, "statusVisible");
            sKeys.put(177, "detail");
            sKeys.put(178, "note");
            sKeys.put(179, "thumbnailUrl");
            sKeys.put(184, "rewardName");
            sKeys.put(186, "bodyText");
            sKeys.put(187, "secondaryText");
            sKeys.put(192, "thirdText");
            sKeys.put(193, "text");
            sKeys.put(194, "titleTextColor");
            sKeys.put(195, "jwtLine1");
            sKeys.put(199, "blameMessage");
            sKeys.put(200, "info");
            sKeys.put(203, "bodyTextData");
            sKeys.put(204, "rewardsCallback");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(272);

        static {
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
            /* Comes in with the binding of its screen:
            sKeys.put("layout/credit_not_earned_reward_tile_fragment_0", R.layout.credit_not_earned_reward_tile_fragment);
            sKeys.put("layout/dev_menu_item_0", R.layout.dev_menu_item);
            sKeys.put("layout/dev_menu_section_header_0", R.layout.dev_menu_section_header);
            */
            sKeys.put("layout/dev_options_menu_0", R.layout.dev_options_menu);
            sKeys.put("layout/dev_options_menu_item_0", R.layout.dev_options_menu_item);
            sKeys.put("layout/dialog_active_announcement_0", R.layout.dialog_active_announcement);
            sKeys.put("layout/dialog_allow_notification_0", R.layout.dialog_allow_notification);
            sKeys.put("layout/dialog_app_activity_details_0", R.layout.dialog_app_activity_details);
            /* Comes in with the binding of its screen:
            sKeys.put("layout/dialog_authorization_0", R.layout.dialog_authorization);
            sKeys.put("layout/dialog_cheer_0", R.layout.dialog_cheer);
            */
            sKeys.put("layout/dialog_existing_app_permission_0", R.layout.dialog_existing_app_permission);
            sKeys.put("layout/dialog_gdpr_more_details_0", R.layout.dialog_gdpr_more_details);
            /* Comes in with the binding of its screen:
            sKeys.put("layout/dialog_install_block_dialog_0", R.layout.dialog_install_block_dialog);
            sKeys.put("layout/dialog_jwt_0", R.layout.dialog_jwt);
            */
            sKeys.put("layout/dialog_memory_usage_info_0", R.layout.dialog_memory_usage_info);
            /* Comes in with the binding of its screen:
            sKeys.put("layout/dialog_offer_not_installed_0", R.layout.dialog_offer_not_installed);
            */
            sKeys.put("layout/dialog_onboarding_info_0", R.layout.dialog_onboarding_info);
            /* Comes in with the binding of its screen:
            sKeys.put("layout/dialog_options_fragment_0", R.layout.dialog_options_fragment);
            */
            sKeys.put("layout/dialog_phone_number_0", R.layout.dialog_phone_number);
            sKeys.put("layout/dialog_phone_numnber_missing_code_0", R.layout.dialog_phone_numnber_missing_code);
            /* Comes in with the binding of its screen:
            sKeys.put("layout/dialog_points_potential_0", R.layout.dialog_points_potential);
            */
            sKeys.put("layout/dialog_single_tap_details_0", R.layout.dialog_single_tap_details);
            sKeys.put("layout/dialog_survey_0", R.layout.dialog_survey);
            sKeys.put("layout/dialog_tlc_credit_earned_fragment_0", R.layout.dialog_tlc_credit_earned_fragment);
            sKeys.put("layout/dialog_tlc_credits_info_fragment_0", R.layout.dialog_tlc_credits_info_fragment);
            sKeys.put("layout/dialog_tlc_welcome_fragment_0", R.layout.dialog_tlc_welcome_fragment);
            sKeys.put("layout/dialog_top_image_fragment_0", R.layout.dialog_top_image_fragment);
            /* Comes in with the binding of its screen:
            sKeys.put("layout/dialog_uninstall_app_warning_0", R.layout.dialog_uninstall_app_warning);
            */
            sKeys.put("layout/dialog_usage_access_modal_0", R.layout.dialog_usage_access_modal);
            sKeys.put("layout/dialog_usage_reminder_dialog_fragment_0", R.layout.dialog_usage_reminder_dialog_fragment);
            sKeys.put("layout/element_app_activity_0", R.layout.element_app_activity);
            /* Comes in with the binding of its screen:
            sKeys.put("layout/element_app_activity__completed_fade_out_0", R.layout.element_app_activity__completed_fade_out);
            */
            sKeys.put("layout/element_app_activity_completed_0", R.layout.element_app_activity_completed);
            /* Comes in with the binding of its screen:
            sKeys.put("layout/element_app_activity_pending_0", R.layout.element_app_activity_pending);
            sKeys.put("layout/element_app_battle_entry_item_1_0", R.layout.element_app_battle_entry_item_1);
            sKeys.put("layout/element_app_battle_entry_item_2_0", R.layout.element_app_battle_entry_item_2);
            sKeys.put("layout/element_app_battle_entry_item_2_highlighted_0", R.layout.element_app_battle_entry_item_2_highlighted);
            */
            sKeys.put("layout/element_app_battle_entry_item_2_no_player_skeleton_0", R.layout.element_app_battle_entry_item_2_no_player_skeleton);
            sKeys.put("layout/element_app_battle_entry_item_2_skeleton_0", R.layout.element_app_battle_entry_item_2_skeleton);
            /* Comes in with the binding of its screen:
            sKeys.put("layout/element_app_battle_schedule_0", R.layout.element_app_battle_schedule);
            sKeys.put("layout/element_app_battle_schedule_time_0", R.layout.element_app_battle_schedule_time);
            */
            sKeys.put("layout/element_app_usage_found_list_item_0", R.layout.element_app_usage_found_list_item);
            /* Comes in with the binding of its screen:
            sKeys.put("layout/element_battle_weekly_schedule_times_0", R.layout.element_battle_weekly_schedule_times);
            sKeys.put("layout/element_burst_0", R.layout.element_burst);
            sKeys.put("layout/element_cheer_0", R.layout.element_cheer);
            sKeys.put("layout/element_claimed_gift_card_0", R.layout.element_claimed_gift_card);
            sKeys.put("layout/element_conversion_0", R.layout.element_conversion);
            sKeys.put("layout/element_count_down_0", R.layout.element_count_down);
            */
            sKeys.put("layout/element_credit_reward_tile_0", R.layout.element_credit_reward_tile);
            /* Comes in with the binding of its screen:
            sKeys.put("layout/element_daily_point_history_0", R.layout.element_daily_point_history);
            sKeys.put("layout/element_earned_reward_item_0", R.layout.element_earned_reward_item);
            */
            sKeys.put("layout/element_featured_app_0", R.layout.element_featured_app);
            /* Comes in with the binding of its screen:
            sKeys.put("layout/element_fill_image_shimmer_0", R.layout.element_fill_image_shimmer);
            sKeys.put("layout/element_five_k_day_0", R.layout.element_five_k_day);
            sKeys.put("layout/element_five_k_day_done_0", R.layout.element_five_k_day_done);
            sKeys.put("layout/element_five_k_day_elevated_0", R.layout.element_five_k_day_elevated);
            sKeys.put("layout/element_follow_step4_v2_0", R.layout.element_follow_step4_v2);
            sKeys.put("layout/element_follow_step_item_0", R.layout.element_follow_step_item);
            sKeys.put("layout/element_follow_step_item_highlighted_0", R.layout.element_follow_step_item_highlighted);
            */
            sKeys.put("layout/element_follow_step_item_v2_0", R.layout.element_follow_step_item_v2);
            /* Comes in with the binding of its screen:
            sKeys.put("layout/element_game_install_large_0", R.layout.element_game_install_large);
            sKeys.put("layout/element_game_install_small_0", R.layout.element_game_install_small);
            sKeys.put("layout/element_games_grid_0", R.layout.element_games_grid);
            sKeys.put("layout/element_games_grid_blank_0", R.layout.element_games_grid_blank);
            sKeys.put("layout/element_gift_card_0", R.layout.element_gift_card);
            sKeys.put("layout/element_gift_card_claimed_0", R.layout.element_gift_card_claimed);
            sKeys.put("layout/element_gift_card_shimmer_0", R.layout.element_gift_card_shimmer);
            sKeys.put("layout/element_image_slide_0", R.layout.element_image_slide);
            sKeys.put("layout/element_installable_large_item_0", R.layout.element_installable_large_item);
            */
            sKeys.put("layout/element_installing_app_0", R.layout.element_installing_app);
            /* Comes in with the binding of its screen:
            sKeys.put("layout/element_message_0", R.layout.element_message);
            sKeys.put("layout/element_numbered_button_0", R.layout.element_numbered_button);
            sKeys.put("layout/element_oboarding_error_0", R.layout.element_oboarding_error);
            sKeys.put("layout/element_onboarding_app_usage_item_0", R.layout.element_onboarding_app_usage_item);
            sKeys.put("layout/element_onboarding_step_install_app_placeholder_0", R.layout.element_onboarding_step_install_app_placeholder);
            sKeys.put("layout/element_past_reward_item_0", R.layout.element_past_reward_item);
            sKeys.put("layout/element_past_reward_shimmer_0", R.layout.element_past_reward_shimmer);
            sKeys.put("layout/element_prize_0", R.layout.element_prize);
            */
            sKeys.put("layout/element_processing_gift_card_0", R.layout.element_processing_gift_card);
            /* Comes in with the binding of its screen:
            sKeys.put("layout/element_recent_point_history_0", R.layout.element_recent_point_history);
            sKeys.put("layout/element_redemption_bold_textview_0", R.layout.element_redemption_bold_textview);
            */
            sKeys.put("layout/element_redemption_details_section_header_0", R.layout.element_redemption_details_section_header);
            /* Comes in with the binding of its screen:
            sKeys.put("layout/element_redemption_textview_0", R.layout.element_redemption_textview);
            sKeys.put("layout/element_review_carousel_0", R.layout.element_review_carousel);
            sKeys.put("layout/element_reward_big_0", R.layout.element_reward_big);
            sKeys.put("layout/element_reward_big_shimmer_0", R.layout.element_reward_big_shimmer);
            sKeys.put("layout/element_reward_list_0", R.layout.element_reward_list);
            sKeys.put("layout/element_reward_value_0", R.layout.element_reward_value);
            sKeys.put("layout/element_spiral_bonus_level_item_0", R.layout.element_spiral_bonus_level_item);
            sKeys.put("layout/element_string_item_0", R.layout.element_string_item);
            sKeys.put("layout/element_timer_button_0", R.layout.element_timer_button);
            sKeys.put("layout/element_trial_bonus_0", R.layout.element_trial_bonus);
            */
            sKeys.put("layout/element_weekly_battle_schedule_0", R.layout.element_weekly_battle_schedule);
            /* Comes in with the binding of its screen:
            sKeys.put("layout/expandable_list_child_item_0", R.layout.expandable_list_child_item);
            */
            sKeys.put("layout/expandable_list_group_item_0", R.layout.expandable_list_group_item);
            sKeys.put("layout/fork_menu_0", R.layout.fork_menu);
            sKeys.put("layout/fork_menu_item_0", R.layout.fork_menu_item);
            sKeys.put("layout/fragment_account_disabled_0", R.layout.fragment_account_disabled);
            sKeys.put("layout/fragment_account_disabled_disabled_tile_0", R.layout.fragment_account_disabled_disabled_tile);
            sKeys.put("layout/fragment_account_disabled_fraud_tile_0", R.layout.fragment_account_disabled_fraud_tile);
            sKeys.put("layout/fragment_account_disabled_generic_tile_0", R.layout.fragment_account_disabled_generic_tile);
            sKeys.put("layout/fragment_account_setup_complete_0", R.layout.fragment_account_setup_complete);
            sKeys.put("layout/fragment_active_announcement_tile_0", R.layout.fragment_active_announcement_tile);
            sKeys.put("layout/fragment_active_bonus_tile_0", R.layout.fragment_active_bonus_tile);
            sKeys.put("layout/fragment_activities_group_tile_0", R.layout.fragment_activities_group_tile);
            sKeys.put("layout/fragment_activity_group_dev_panel_0", R.layout.fragment_activity_group_dev_panel);
            sKeys.put("layout/fragment_ad_tracking_opt_out_tile_0", R.layout.fragment_ad_tracking_opt_out_tile);
            sKeys.put("layout/fragment_age_gender_picker_0", R.layout.fragment_age_gender_picker);
            sKeys.put("layout/fragment_app_activities_capped_tile_0", R.layout.fragment_app_activities_capped_tile);
            sKeys.put("layout/fragment_app_activities_tile_0", R.layout.fragment_app_activities_tile);
            sKeys.put("layout/fragment_app_battle_battles_tile_0", R.layout.fragment_app_battle_battles_tile);
            sKeys.put("layout/fragment_app_battle_details_0", R.layout.fragment_app_battle_details);
            sKeys.put("layout/fragment_app_battle_home_0", R.layout.fragment_app_battle_home);
            /* Comes in with the binding of its screen:
            sKeys.put("layout/fragment_app_battle_live_tile_0", R.layout.fragment_app_battle_live_tile);
            */
            sKeys.put("layout/fragment_app_battle_player_entries_tile_0", R.layout.fragment_app_battle_player_entries_tile);
            sKeys.put("layout/fragment_app_battle_schedule_tile_0", R.layout.fragment_app_battle_schedule_tile);
            sKeys.put("layout/fragment_app_battle_weekly_schedule_0", R.layout.fragment_app_battle_weekly_schedule);
            sKeys.put("layout/fragment_app_battle_winners_loading_tile_0", R.layout.fragment_app_battle_winners_loading_tile);
            sKeys.put("layout/fragment_app_battle_winners_tile_0", R.layout.fragment_app_battle_winners_tile);
            sKeys.put("layout/fragment_app_info_0", R.layout.fragment_app_info);
            sKeys.put("layout/fragment_apps_room_0", R.layout.fragment_apps_room);
            sKeys.put("layout/fragment_appsflyer_info_0", R.layout.fragment_appsflyer_info);
            sKeys.put("layout/fragment_authorization_tile_0", R.layout.fragment_authorization_tile);
            sKeys.put("layout/fragment_bonus_progress_tile_0", R.layout.fragment_bonus_progress_tile);
            sKeys.put("layout/fragment_claimed_gift_card_tile_0", R.layout.fragment_claimed_gift_card_tile);
            sKeys.put("layout/fragment_copyright_0", R.layout.fragment_copyright);
            sKeys.put("layout/fragment_daily_points_history_0", R.layout.fragment_daily_points_history);
            sKeys.put("layout/fragment_daily_usage_found_0", R.layout.fragment_daily_usage_found);
            /* Comes in with the binding of its screen:
            sKeys.put("layout/fragment_darken_overlay_0", R.layout.fragment_darken_overlay);
            */
            sKeys.put("layout/fragment_dev_menu_0", R.layout.fragment_dev_menu);
            sKeys.put("layout/fragment_device_info_0", R.layout.fragment_device_info);
            /* Comes in with the binding of its screen:
            sKeys.put("layout/fragment_duel_other_players_0", R.layout.fragment_duel_other_players);
            */
            sKeys.put("layout/fragment_earn_room_0", R.layout.fragment_earn_room);
            sKeys.put("layout/fragment_earned_rewards_auth_tile_fragment_0", R.layout.fragment_earned_rewards_auth_tile_fragment);
            sKeys.put("layout/fragment_earned_rewards_shimmer_tile_0", R.layout.fragment_earned_rewards_shimmer_tile);
            sKeys.put("layout/fragment_earned_rewards_tile_0", R.layout.fragment_earned_rewards_tile);
            sKeys.put("layout/fragment_elite_details_0", R.layout.fragment_elite_details);
            sKeys.put("layout/fragment_elite_joined_0", R.layout.fragment_elite_joined);
            sKeys.put("layout/fragment_elite_joined_tile_0", R.layout.fragment_elite_joined_tile);
            sKeys.put("layout/fragment_elite_tile_0", R.layout.fragment_elite_tile);
            sKeys.put("layout/fragment_elite_tile_v2_0", R.layout.fragment_elite_tile_v2);
            /* Comes in with the binding of its screen:
            sKeys.put("layout/fragment_empty_0", R.layout.fragment_empty);
            */
            sKeys.put("layout/fragment_five_k_daily_tile_0", R.layout.fragment_five_k_daily_tile);
            sKeys.put("layout/fragment_follow_steps_0", R.layout.fragment_follow_steps);
            sKeys.put("layout/fragment_gdpr_agreement_0", R.layout.fragment_gdpr_agreement);
            sKeys.put("layout/fragment_geo_restricted_overlay_0", R.layout.fragment_geo_restricted_overlay);
            sKeys.put("layout/fragment_gift_card_list_0", R.layout.fragment_gift_card_list);
            sKeys.put("layout/fragment_giftcard_progress_0", R.layout.fragment_giftcard_progress);
            sKeys.put("layout/fragment_goal_your_rewards_tile_0", R.layout.fragment_goal_your_rewards_tile);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_hourly_prize_screen_0", R.layout.fragment_hourly_prize_screen);
            sKeys.put("layout/fragment_hourly_prize_tile_0", R.layout.fragment_hourly_prize_tile);
            sKeys.put("layout/fragment_im_survey_0", R.layout.fragment_im_survey);
            sKeys.put("layout/fragment_in_app_purchases_tile_0", R.layout.fragment_in_app_purchases_tile);
            sKeys.put("layout/fragment_install_apps_0", R.layout.fragment_install_apps);
            sKeys.put("layout/fragment_installed_app_activities_capped_tile_0", R.layout.fragment_installed_app_activities_capped_tile);
            sKeys.put("layout/fragment_installing_apps_0", R.layout.fragment_installing_apps);
            sKeys.put("layout/fragment_invite_details_0", R.layout.fragment_invite_details);
            sKeys.put("layout/fragment_invite_progress_tile_0", R.layout.fragment_invite_progress_tile);
            sKeys.put("layout/fragment_message_details_0", R.layout.fragment_message_details);
            sKeys.put("layout/fragment_messages_0", R.layout.fragment_messages);
            /* Comes in with the binding of its screen:
            sKeys.put("layout/fragment_more_apps_0", R.layout.fragment_more_apps);
            */
            sKeys.put("layout/fragment_more_apps_bonus_capped_0", R.layout.fragment_more_apps_bonus_capped);
            sKeys.put("layout/fragment_more_apps_empty_0", R.layout.fragment_more_apps_empty);
            sKeys.put("layout/fragment_more_apps_filled_0", R.layout.fragment_more_apps_filled);
            sKeys.put("layout/fragment_more_apps_limited_0", R.layout.fragment_more_apps_limited);
            sKeys.put("layout/fragment_more_apps_loading_0", R.layout.fragment_more_apps_loading);
            sKeys.put("layout/fragment_more_points_0", R.layout.fragment_more_points);
            sKeys.put("layout/fragment_my_device_0", R.layout.fragment_my_device);
            sKeys.put("layout/fragment_my_prize_0", R.layout.fragment_my_prize);
            sKeys.put("layout/fragment_name_form_tile_0", R.layout.fragment_name_form_tile);
            sKeys.put("layout/fragment_offer_blocked_0", R.layout.fragment_offer_blocked);
            sKeys.put("layout/fragment_offer_installed_tile_0", R.layout.fragment_offer_installed_tile);
            sKeys.put("layout/fragment_offer_not_installed_tile_0", R.layout.fragment_offer_not_installed_tile);
            sKeys.put("layout/fragment_offer_screen_0", R.layout.fragment_offer_screen);
            sKeys.put("layout/fragment_offer_uninstalled_app_tile_0", R.layout.fragment_offer_uninstalled_app_tile);
            sKeys.put("layout/fragment_onboarding_activity_list_tile_0", R.layout.fragment_onboarding_activity_list_tile);
            sKeys.put("layout/fragment_onboarding_ad_carousel_tile_0", R.layout.fragment_onboarding_ad_carousel_tile);
            sKeys.put("layout/fragment_onboarding_app_usage_0", R.layout.fragment_onboarding_app_usage);
            sKeys.put("layout/fragment_onboarding_challenges_v2_0", R.layout.fragment_onboarding_challenges_v2);
            sKeys.put("layout/fragment_onboarding_completion_0", R.layout.fragment_onboarding_completion);
            sKeys.put("layout/fragment_onboarding_group_challenge_0", R.layout.fragment_onboarding_group_challenge);
            sKeys.put("layout/fragment_onboarding_install_challenge_0", R.layout.fragment_onboarding_install_challenge);
            sKeys.put("layout/fragment_onboarding_install_challenge_v2_0", R.layout.fragment_onboarding_install_challenge_v2);
            sKeys.put("layout/fragment_onboarding_myapps_tile_0", R.layout.fragment_onboarding_myapps_tile);
            sKeys.put("layout/fragment_onboarding_redemption_0", R.layout.fragment_onboarding_redemption);
            sKeys.put("layout-small/fragment_onboarding_redemption_0", R.layout.fragment_onboarding_redemption);
            sKeys.put("layout/fragment_onboarding_skip_prize_0", R.layout.fragment_onboarding_skip_prize);
            sKeys.put("layout/fragment_opt_out_tile_0", R.layout.fragment_opt_out_tile);
            sKeys.put("layout/fragment_phone_number_tile_0", R.layout.fragment_phone_number_tile);
            sKeys.put("layout/fragment_point_history_0", R.layout.fragment_point_history);
            sKeys.put("layout/fragment_prize_list_tile_0", R.layout.fragment_prize_list_tile);
            sKeys.put("layout/fragment_prize_selected_0", R.layout.fragment_prize_selected);
            sKeys.put("layout/fragment_prize_selection_0", R.layout.fragment_prize_selection);
            sKeys.put("layout/fragment_processing_gift_card_tile_0", R.layout.fragment_processing_gift_card_tile);
            sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
            sKeys.put("layout/fragment_recent_points_history_0", R.layout.fragment_recent_points_history);
            sKeys.put("layout/fragment_recruit_cheers_tile_0", R.layout.fragment_recruit_cheers_tile);
            sKeys.put("layout/fragment_recruit_conversions_tile_0", R.layout.fragment_recruit_conversions_tile);
            sKeys.put("layout/fragment_recruit_dev_tools_0", R.layout.fragment_recruit_dev_tools);
            sKeys.put("layout/fragment_recruit_progress_0", R.layout.fragment_recruit_progress);
            sKeys.put("layout/fragment_recruit_setup_0", R.layout.fragment_recruit_setup);
            sKeys.put("layout/fragment_redemption_0", R.layout.fragment_redemption);
            sKeys.put("layout/fragment_redemption_confirm_0", R.layout.fragment_redemption_confirm);
            sKeys.put("layout/fragment_redemption_details_0", R.layout.fragment_redemption_details);
            sKeys.put("layout/fragment_redemption_details_gift_card_token_tile_0", R.layout.fragment_redemption_details_gift_card_token_tile);
            sKeys.put("layout/fragment_redemption_details_gift_card_url_tile_0", R.layout.fragment_redemption_details_gift_card_url_tile);
            sKeys.put("layout/fragment_redemption_details_gift_instructions_tile_0", R.layout.fragment_redemption_details_gift_instructions_tile);
            sKeys.put("layout/fragment_redemption_details_non_sweepstakes_tile_0", R.layout.fragment_redemption_details_non_sweepstakes_tile);
            sKeys.put("layout/fragment_redemption_details_redemption_size_tile_0", R.layout.fragment_redemption_details_redemption_size_tile);
            sKeys.put("layout/fragment_redemption_details_shimmer_tile_0", R.layout.fragment_redemption_details_shimmer_tile);
            sKeys.put("layout/fragment_redemption_details_status_cd_tile_0", R.layout.fragment_redemption_details_status_cd_tile);
            /* Comes in with the binding of its screen:
            sKeys.put("layout/fragment_redemption_details_sweepstakes_tile_0", R.layout.fragment_redemption_details_sweepstakes_tile);
            */
            sKeys.put("layout/fragment_redemption_review_tile_0", R.layout.fragment_redemption_review_tile);
            sKeys.put("layout/fragment_redemption_terms_tile_0", R.layout.fragment_redemption_terms_tile);
            sKeys.put("layout/fragment_review_carousel_0", R.layout.fragment_review_carousel);
            sKeys.put("layout/fragment_reward_rush_details_0", R.layout.fragment_reward_rush_details);
            sKeys.put("layout/fragment_reward_rush_push_notification_0", R.layout.fragment_reward_rush_push_notification);
            sKeys.put("layout/fragment_reward_rush_webview_0", R.layout.fragment_reward_rush_webview);
            sKeys.put("layout/fragment_rewards_error_tile_fragment_0", R.layout.fragment_rewards_error_tile_fragment);
            /* Comes in with the binding of its screen:
            sKeys.put("layout/fragment_rewards_history_tile_0", R.layout.fragment_rewards_history_tile);
            */
            sKeys.put("layout/fragment_rewards_non_auth_tile_fragment_0", R.layout.fragment_rewards_non_auth_tile_fragment);
            sKeys.put("layout/fragment_rewards_room_0", R.layout.fragment_rewards_room);
            sKeys.put("layout/fragment_select_reward_tile_0", R.layout.fragment_select_reward_tile);
            sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
            sKeys.put("layout/fragment_social_tile_0", R.layout.fragment_social_tile);
            sKeys.put("layout/fragment_social_tile_no_invites_0", R.layout.fragment_social_tile_no_invites);
            sKeys.put("layout/fragment_social_tile_with_invites_0", R.layout.fragment_social_tile_with_invites);
            sKeys.put("layout/fragment_spiral_challenge_completion_0", R.layout.fragment_spiral_challenge_completion);
            sKeys.put("layout/fragment_spiral_challenge_tile_0", R.layout.fragment_spiral_challenge_tile);
            sKeys.put("layout/fragment_splash_screen_0", R.layout.fragment_splash_screen);
            sKeys.put("layout/fragment_spotlight_completion_0", R.layout.fragment_spotlight_completion);
            sKeys.put("layout/fragment_spotlight_v2_tile_0", R.layout.fragment_spotlight_v2_tile);
            sKeys.put("layout/fragment_support_0", R.layout.fragment_support);
            sKeys.put("layout/fragment_support_carousel_tile_0", R.layout.fragment_support_carousel_tile);
            sKeys.put("layout/fragment_survey_completion_screen_0", R.layout.fragment_survey_completion_screen);
            sKeys.put("layout/fragment_survey_web_view_0", R.layout.fragment_survey_web_view);
            sKeys.put("layout/fragment_surveys_0", R.layout.fragment_surveys);
            /* Comes in with the binding of its screen:
            sKeys.put("layout/fragment_take_surveys_0", R.layout.fragment_take_surveys);
            */
            sKeys.put("layout/fragment_technical_difficulties_0", R.layout.fragment_technical_difficulties);
            sKeys.put("layout/fragment_terms_0", R.layout.fragment_terms);
            sKeys.put("layout/fragment_terms_tile_0", R.layout.fragment_terms_tile);
            sKeys.put("layout/fragment_tlc_credit_earned_0", R.layout.fragment_tlc_credit_earned);
            sKeys.put("layout/fragment_tlc_credit_not_earned_0", R.layout.fragment_tlc_credit_not_earned);
            sKeys.put("layout/fragment_trophy_room_0", R.layout.fragment_trophy_room);
            sKeys.put("layout/fragment_turn_on_tracking_0", R.layout.fragment_turn_on_tracking);
            sKeys.put("layout/fragment_uninstall_apps_0", R.layout.fragment_uninstall_apps);
            sKeys.put("layout/fragment_uninstall_message_tile_0", R.layout.fragment_uninstall_message_tile);
            sKeys.put("layout/fragment_usage_access_embedded_tile_0", R.layout.fragment_usage_access_embedded_tile);
            sKeys.put("layout/fragment_usage_access_tile_0", R.layout.fragment_usage_access_tile);
            sKeys.put("layout/fragment_used_rewards_details_tile_0", R.layout.fragment_used_rewards_details_tile);
            sKeys.put("layout/fragment_used_rewards_shimmer_tile_0", R.layout.fragment_used_rewards_shimmer_tile);
            sKeys.put("layout/fragment_used_rewards_tile_0", R.layout.fragment_used_rewards_tile);
            sKeys.put("layout/fragment_user_information_0", R.layout.fragment_user_information);
            sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
            sKeys.put("layout/fragment_your_games_0", R.layout.fragment_your_games);
            sKeys.put("layout/im_snackbar_0", R.layout.im_snackbar);
            /* Comes in with the binding of its screen:
            sKeys.put("layout/item_country_code_0", R.layout.item_country_code);
            */
            sKeys.put("layout/mirror_bottom_bar_example_0", R.layout.mirror_bottom_bar_example);
            /* Comes in with the binding of its screen:
            sKeys.put("layout/nav_header_layout_0", R.layout.nav_header_layout);
            sKeys.put("layout/offer_header_0", R.layout.offer_header);
            sKeys.put("layout/offer_points_detail_row_0", R.layout.offer_points_detail_row);
            */
            sKeys.put("layout/preview_offer_fragment_0", R.layout.preview_offer_fragment);
            /* Comes in with the binding of its screen:
            sKeys.put("layout/recycler_view_fragment_0", R.layout.recycler_view_fragment);
            */
            sKeys.put("layout/reward_rush_tile_fragment_0", R.layout.reward_rush_tile_fragment);
            sKeys.put("layout/step_progress_0", R.layout.step_progress);
            sKeys.put("layout/step_progress_finished_0", R.layout.step_progress_finished);
            sKeys.put("layout/view_bonus_badge_0", R.layout.view_bonus_badge);
            sKeys.put("layout/fragment_merge_accounts_0", R.layout.fragment_merge_accounts);
            sKeys.put("layout/fragment_code_verify_0", R.layout.fragment_code_verify);
            sKeys.put("layout/fragment_redemption_details_edit_tile_0", R.layout.fragment_redemption_details_edit_tile);
            sKeys.put("layout/survey_complete_0", R.layout.survey_complete);
            sKeys.put("layout/fragment_secure_account_0", R.layout.fragment_secure_account);
            sKeys.put("layout/fragment_gender_selector_0", R.layout.fragment_gender_selector);
            sKeys.put("layout/fragment_birth_year_selector_0", R.layout.fragment_birth_year_selector);
            sKeys.put("layout/dialog_phone_verification_0", R.layout.dialog_phone_verification);
            sKeys.put("layout/fragment_gender_v1_selector_0", R.layout.fragment_gender_v1_selector);
            sKeys.put("layout/fragment_birth_year_v1_selector_0", R.layout.fragment_birth_year_v1_selector);
            sKeys.put("layout/fragment_decade_v1_selector_0", R.layout.fragment_decade_v1_selector);
            sKeys.put("layout/fragment_surveys_tile_0", R.layout.fragment_surveys_tile);
            sKeys.put("layout/app_activities_tile_0", R.layout.app_activities_tile);
            sKeys.put("layout/pending_item_0", R.layout.pending_item);
            sKeys.put("layout/purchase_completed_item_0", R.layout.purchase_completed_item);
            sKeys.put("layout/fragment_profile_info_0", R.layout.fragment_profile_info);
            sKeys.put("layout/dialog_point_change_notice_0", R.layout.dialog_point_change_notice);
            sKeys.put("layout/dialog_technical_difficulties_modal_0", R.layout.dialog_technical_difficulties_modal);
            sKeys.put("layout/fragment_redemption_flow_0", R.layout.fragment_redemption_flow);
            sKeys.put("layout/app_unconfirmed_tile_0", R.layout.app_unconfirmed_tile);
            sKeys.put("layout/boost_app_uninstalled_0", R.layout.boost_app_uninstalled);
            sKeys.put("layout/boost_dismissed_0", R.layout.boost_dismissed);
            sKeys.put("layout/dialog_boost_challenge_completion_0", R.layout.dialog_boost_challenge_completion);
            sKeys.put("layout/survey_dismissal_0", R.layout.survey_dismissal);
            sKeys.put("layout/app_full_details_dialog_0", R.layout.app_full_details_dialog);
            sKeys.put("layout/fragment_prize_tile_0", R.layout.fragment_prize_tile);
            sKeys.put("layout/fragment_recent_winners_0", R.layout.fragment_recent_winners);
            sKeys.put("layout/phone_number_editing_0", R.layout.phone_number_editing);
            sKeys.put("layout/dialog_onboarding_stuck_modal_0", R.layout.dialog_onboarding_stuck_modal);
            sKeys.put("layout/dialog_offer_details_modal_0", R.layout.dialog_offer_details_modal);
            sKeys.put("layout/fragment_my_apps_tile_0", R.layout.fragment_my_apps_tile);
            sKeys.put("layout/five_k_daily_bonus_0", R.layout.five_k_daily_bonus);
            sKeys.put("layout/onboarding_step_3_0", R.layout.onboarding_step_3);
            sKeys.put("layout/fragment_onboarding_challenge_step_0", R.layout.fragment_onboarding_challenge_step);
            sKeys.put("layout/fragment_past_rewards_auth_tile_0", R.layout.fragment_past_rewards_auth_tile);
            sKeys.put("layout/fragment_past_rewards_non_auth_tile_0", R.layout.fragment_past_rewards_non_auth_tile);
            sKeys.put("layout/fragment_spotlight_tile_0", R.layout.fragment_spotlight_tile);
            sKeys.put("layout/dialog_app_general_0", R.layout.dialog_app_general);
            sKeys.put("layout/boost_expiration_warning_0", R.layout.boost_expiration_warning);
            sKeys.put("layout/challenge_goal_install_tile_0", R.layout.challenge_goal_install_tile);
            sKeys.put("layout/fragment_boost_challenges_tile_0", R.layout.fragment_boost_challenges_tile);
            sKeys.put("layout/challenge_app_activities_tile_0", R.layout.challenge_app_activities_tile);
            sKeys.put("layout/dialog_dev_menu_floating_vertical_0", R.layout.dialog_dev_menu_floating_vertical);
        }
    }
}
