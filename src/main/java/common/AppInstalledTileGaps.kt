package common

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import o.App
import o.BonusAward
import o.Offer

/*
 * The installed-app tile's (ui/rooms/tiles/offers/AppInstalledTileFragment) names whose rule or
 * value no file in the tree holds: declared with the tile's signatures, each throwing so.
 */

/** The offer header's view type: no file holds it (the layout places a plain view). */
typealias OfferInfoView = View

/** The offer's header and details as the tile shows them. */
object OfferBinder {
    fun bindHeader(context: Context, offer: Offer?, view: OfferInfoView?): Unit =
        throw IllegalStateException("how the installed tile's offer header is filled is held by no file")

    fun bindDetails(offer: Offer?, view: View?, resources: Resources): Unit =
        throw IllegalStateException("how the installed tile's offer details are filled is held by no file")
}

/** The offer title's formatting. */
fun formatOfferTitle(title: String): String =
    throw IllegalStateException("how an offer title is formatted for the installed tile is held by no file")

/** The app's status by package (code 6 marks the selected app for an update) and the removal event. */
class AppStatus {
    fun statusCode(): Int = throw IllegalStateException("an app status's code is held by no file")

    companion object {
        fun empty(): AppStatus = AppStatus()
    }
}

class AppStatusViewModel : ViewModel() {
    fun appStatuses(): LiveData<Map<String?, AppStatus>> =
        throw IllegalStateException("the installed apps' statuses are held by no file")

    fun trackOfferRemoved(offer: Offer, reason: String): Unit =
        throw IllegalStateException("the offer removal event is held by no file")
}

/** The member's state that the usage rules and the launch read. */
class UserStateViewModel : ViewModel() {
    fun userState(): Long = throw IllegalStateException("the member's usage state (start of the usage day) is held by no file")
}

/** Whether the pager is rebuilt now. */
class RateLimiter {
    fun allow(now: Long): Boolean = throw IllegalStateException("when the installed tile rebuilds its activities is held by no file")
}

object BonusFilter {
    fun inAppPurchaseBonuses(bonuses: List<BonusAward>?): List<BonusAward>? =
        throw IllegalStateException("which bonuses are in-app purchase bonuses is held by no file")
}

object UsageRules {
    fun isDoneForToday(app: App?, userState: Long): Boolean =
        throw IllegalStateException("when an app's use is done for today is held by no file")

    fun wasOpenedToday(app: App?, now: Long): Boolean =
        throw IllegalStateException("whether an app was opened today is held by no file")
}

object UsageTimeHelper {
    fun formatUsageTime(context: Context, isDeveloper: Boolean, isOnboarding: Boolean, segment: String?, minutes: Long): String =
        throw IllegalStateException("the usage time's wording by member segment is held by no file")

    fun formatTimeLeft(context: Context, isDeveloper: Boolean, isOnboarding: Boolean, segment: String?, minutes: Long): String =
        throw IllegalStateException("the usage time left's wording by member segment is held by no file")

    fun requiredUsageMinutes(isDeveloper: Boolean, isOnboarding: Boolean, segment: String?): Int =
        throw IllegalStateException("the daily usage minutes a member needs are held by no file")
}

object AppNavigator {
    fun navigate(navController: NavController, destination: String): Unit =
        throw IllegalStateException("the installed tile's route to \"$destination\" is held by no file")
}
