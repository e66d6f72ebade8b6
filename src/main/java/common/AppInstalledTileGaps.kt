package common

import android.content.Context
import android.content.res.Resources
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import app.NavigationHelper
import com.brisania.lr_android.utils.EventTracker
import o.App
import o.BonusAward
import o.DailyUsageLimit
import o.Offer
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

/*
 * The installed-app tile's (ui/rooms/tiles/offers/AppInstalledTileFragment) names for its offer
 * header, app statuses, usage rules and routes, written from the tile's calls.
 */

/** The offer's header (its banner image) and details (its description) in the tile's two frames. */
object OfferBinder {
    fun bindHeader(context: Context, offer: Offer?, view: View?) {
        val frame = view as? ViewGroup ?: return
        frame.removeAllViews()
        val banner = ImageView(context)
        frame.addView(banner)
        OfferImageLoader.loadBanner(offer, banner, context.resources)
    }

    fun bindDetails(offer: Offer?, view: View?, resources: Resources) {
        val frame = view as? ViewGroup ?: return
        frame.removeAllViews()
        frame.addView(TextView(frame.context).apply { text = offer?.description.orEmpty() })
    }
}

/** The offer title as the offer holds it, without surrounding blanks. */
fun formatOfferTitle(title: String): String = title.trim()

/** The app's status by package (code 6 marks the selected app for an update); 0 when none is known. */
class AppStatus(private val code: Int = 0) {
    fun statusCode(): Int = code

    companion object {
        fun empty(): AppStatus = AppStatus()
    }
}

class AppStatusViewModel(private val eventTracker: EventTracker = EventTracker()) : ViewModel() {
    private val statuses = MutableLiveData<Map<String?, AppStatus>>(emptyMap())

    /** The installed apps' statuses by package, none until one is known. */
    fun appStatuses(): LiveData<Map<String?, AppStatus>> = statuses

    /** The offer's removal, logged through the app's EventTracker with its reason. */
    fun trackOfferRemoved(offer: Offer, reason: String) =
        eventTracker.trackEventWithLabel("offer_removed", reason, mapOf("id" to offer.id.orEmpty()))
}

/** The member's state that the usage rules and the launch read: the start of today's usage day. */
class UserStateViewModel : ViewModel() {
    fun userState(): Long =
        LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
}

/**
 * Whether the pager is rebuilt now: at most once in each interval the caller gives (its 1000, in
 * milliseconds) of the device's clock.
 */
class RateLimiter {
    private var last: Long? = null

    fun allow(intervalMillis: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        val previous = last
        if (previous != null && now - previous < intervalMillis) return false
        last = now
        return true
    }
}

object BonusFilter {
    /** The purchase bonuses (types "purchase" and "initial_purchase"). */
    fun inAppPurchaseBonuses(bonuses: List<BonusAward>?): List<BonusAward>? =
        bonuses?.filter { it.bonusType == "purchase" || it.bonusType == "initial_purchase" }
}

object UsageRules {
    /** An app is done for today once it has earned today's points. */
    fun isDoneForToday(app: App?, userState: Long): Boolean = (app?.earnedPointsToday ?: 0) > 0

    /** Whether the app's last opening falls on the day of now. */
    fun wasOpenedToday(app: App?, now: Long): Boolean {
        val openedAt = app?.openedAt ?: return false
        val opened = try {
            ZonedDateTime.parse(openedAt).withZoneSameInstant(ZoneId.systemDefault()).toLocalDate()
        } catch (e: Exception) {
            return false
        }
        return opened == java.time.Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault()).toLocalDate()
    }
}

/** The usage time in the app's minute text (DurationFormatter), and the daily usage target's minutes. */
object UsageTimeHelper {
    fun formatUsageTime(context: Context, isDeveloper: Boolean, isOnboarding: Boolean, segment: String?, minutes: Long): String =
        DurationFormatter.format(context, minutes.toInt())

    fun formatTimeLeft(context: Context, isDeveloper: Boolean, isOnboarding: Boolean, segment: String?, minutes: Long): String =
        DurationFormatter.format(context, minutes.toInt())

    fun requiredUsageMinutes(isDeveloper: Boolean, isOnboarding: Boolean, segment: String?): Int =
        DailyUsageLimit.DAILY_USAGE_MINUTES
}

/** The installed tile's routes (its "more_apps"): NavigationHelper's navigation by route. */
object AppNavigator {
    fun navigate(navController: NavController, destination: String) =
        NavigationHelper.navigate(navController, destination)
}
