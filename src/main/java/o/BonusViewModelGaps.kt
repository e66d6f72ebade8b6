package o

import app.Prize
import com.brisania.lr_android.utils.EligibilityChecker
import com.brisania.lr_android.utils.ErrorLogger
import models.TodayActions

// o.BonusViewModel (the rebate bonuses) reads these members; the joins say where each stands, the others
// are written from the campaign (o.App) the view model passes.

/** The prize's provider, the vendor that rebate bonuses name. */
val Prize.provider: String?
    get() = vendor

/** The campaign eligibility check is utils.EligibilityChecker's (none of today's actions is on the app). */
val EligibilityChecker.read: EligibilityChecker
    get() = this

fun EligibilityChecker.read(campaign: App, todayActions: TodayActions): Boolean = isEligible(campaign, todayActions)

/** A failed bonuses refresh is logged as the app's other view models log theirs. */
fun ErrorLogger.read(source: Any, exception: Throwable) = logException(source, exception)

/**
 * The ongoing-usage bonus of a campaign: helpers/BonusFactory.create's "app_usage" bonus of that
 * installed app; as there, the usage inputs the caller passes change nothing in the bonus.
 */
object OngoingUsageBonusFactory {
    fun write(campaign: App, bundle: Boolean, notificationId: Boolean, pendingIntent: String): BonusAward =
        com.brisania.lr_android.helpers.BonusFactory.create(campaign, null, 0L)
}

/**
 * Which campaigns count as completed for the purchase slot: offers/OfferUtils.isCompleted's rule
 * (out of the build, on its own AppRecord), on the campaign: it has bonuses and a confirmation, or
 * three or more steps.
 */
object CampaignStatus {
    @JvmField val instance = this

    fun isCompleted(campaign: App): Boolean =
        (!campaign.appBonuses.isNullOrEmpty() && !campaign.confirmedAt.isNullOrEmpty()) || campaign.stepCount >= 3
}
