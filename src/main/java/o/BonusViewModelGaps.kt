package o

import app.Prize
import com.brisania.lr_android.utils.EligibilityChecker
import com.brisania.lr_android.utils.ErrorLogger
import models.TodayActions

// o.BonusViewModel (J19 bonuses) reads these members; the joins say where each stands, the others
// are held by no file and throw saying so (README, "Where a job needs a value or rule that no file
// in the tree holds").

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
 * The ongoing-usage bonus of a campaign from the three usage inputs the view model passes: no file
 * holds how they make the bonus (helpers/BonusFactory.create takes other inputs).
 */
object OngoingUsageBonusFactory {
    fun write(campaign: App, bundle: Boolean, notificationId: Boolean, pendingIntent: String): BonusAward =
        throw IllegalStateException("the ongoing-usage bonus from its usage inputs is held by no file")
}

/**
 * Which campaigns count as completed for the purchase slot: the rule stands only in
 * offers/OfferUtils.isCompleted (out of the build, on its own AppRecord).
 */
object CampaignStatus {
    @JvmField val instance = this

    fun isCompleted(campaign: App): Boolean =
        throw IllegalStateException("the campaign completion rule of the bonus slots is held by no file in the build")
}
