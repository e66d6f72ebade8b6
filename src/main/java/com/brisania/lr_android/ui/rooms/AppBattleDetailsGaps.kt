package com.brisania.lr_android.ui.rooms

import android.content.Context
import android.graphics.Typeface
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brisania.lr_android.helpers.AppLauncher
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import model.PlayerEntry
import o.AttributionViewModel
import o.ButtonView
import o.DateUtils
import o.Level
import o.NumberFormatter
import o.Offer
import o.Series
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date

// What the App Battle details screen (AppBattleDetailsFragment) calls, written from its calls.

/** A row of two texts (the platform's two-line list item), as the battle's lists show them. */
class TwoLineHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
) {
    val first: TextView = itemView.findViewById<TextView>(android.R.id.text1)!!
    val second: TextView = itemView.findViewById<TextView>(android.R.id.text2)!!
}

/** A list of two-text rows, one an item, given with setItems. */
abstract class TwoLineListAdapter<T> : RecyclerView.Adapter<TwoLineHolder>() {
    protected var rows: List<T> = emptyList()

    fun setItems(items: List<T>) {
        rows = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TwoLineHolder(parent)

    override fun getItemCount(): Int = rows.size
}

/** The battle's bonus levels list (fragment_app_battle_details' levels): a level carries no fields, so each row names its place. */
class AppLevelAdapter(@Suppress("UNUSED_PARAMETER") context: Context) : TwoLineListAdapter<Level>() {
    override fun onBindViewHolder(holder: TwoLineHolder, position: Int) {
        holder.first.text = "Level ${position + 1}"
        holder.second.text = ""
    }
}

/**
 * The battle's leaderboard rows: the player's place and name, and the high score; the row of the
 * player the config names (a player id) stands apart in bold, as core.LeaderboardAdapter sets the
 * player's own entry apart.
 */
class BattlePlayerAdapter(@Suppress("UNUSED_PARAMETER") context: Context, private val config: Any?) :
    TwoLineListAdapter<PlayerEntry>() {
    override fun onBindViewHolder(holder: TwoLineHolder, position: Int) {
        val entry = rows[position]
        holder.first.text = "${position + 1}. ${entry.player?.name.orEmpty()}"
        holder.second.text = NumberFormatter.format(entry.highScore ?: 0)
        holder.first.setTypeface(null, if (entry.playerId != null && entry.playerId == config) Typeface.BOLD else Typeface.NORMAL)
    }
}

/** The leaderboard rows' own player, whom the adapter sets apart: the member's player id. */
fun MainViewModel.playerListConfig(): Any? = getPlayerIdValue()?.toString()

/** The source the screen's view event names: the screen's navigation label. */
@Suppress("UnusedReceiverParameter")
fun Fragment.trackingSource(): String = "app_battle/battle"

/** The battle's attribution while the screen shows: the app's events for the battle coming on and off screen. */
@Suppress("UnusedReceiverParameter")
fun AttributionViewModel.onResume(battleId: String) =
    EventTracker().trackEventWithLabel("app_battle_details_resumed", "app_battle", mapOf("id" to battleId))

@Suppress("UnusedReceiverParameter")
fun AttributionViewModel.onPause(battleId: String) =
    EventTracker().trackEventWithLabel("app_battle_details_paused", "app_battle", mapOf("id" to battleId))

/** The battle app's offer by its offer id, among the offers the view model holds (none when not loaded). */
fun OffersViewModel.updateOffers(appId: String, callback: OffersViewModel.OfferCallback) =
    callback.onOfferLoaded(offersLiveData.value?.firstOrNull { it.id == appId })

/**
 * The offer whose install starts (o.OfferViewModel.updateInstalled's rule): it carries its install
 * source and joins the offers view model's list, kept in storage too when [persist] says so. That
 * view model keeps one list for pending and installed offers, so [installed] picks no other list.
 */
fun OffersViewModel.startInstall(offer: Offer, persist: Boolean, @Suppress("UNUSED_PARAMETER") installed: Boolean, source: String) {
    offer.installSource = source
    setOfferPending(offer, persist)
}

/** A battle series' image of a kind: its app's icon ("icon") or first screenshot ("banner"). */
object ImageUrlHelper {
    fun imageUrl(series: Series?, kind: String): String? = when (kind) {
        "icon" -> series?.androidApp?.icon
        else -> series?.androidApp?.screenshots?.firstOrNull()
    }
}

/** Whether the battle's app is installed (helpers.AppLauncher), and its launch by package. */
object GranularUsagePermissionsActivity {
    interface FilterMap {
        fun onLaunchFailed()
        fun onUninstallUnconfirmed()
        fun onUninstalled()
    }

    fun isAppInstalled(context: Context, packageName: String): Boolean = AppLauncher.isAppInstalled(context, packageName)

    /** o.AppLauncher's launch by package: not installed is an uninstall, not allowed an unconfirmed one. */
    fun launchApp(context: Context, packageName: String, callback: FilterMap) =
        o.AppLauncher.launchPackage(context, packageName, object : o.AppLauncher.LaunchCallback {
            override fun onNotInstalled() = callback.onUninstalled()
            override fun onNotAllowed() = callback.onUninstallUnconfirmed()
            override fun onFailed() = callback.onLaunchFailed()
        })
}

/** The leaderboard's last-updated date format and the play countdown's end. */
enum class DateFormatType {
    LONG_DATE_TIME;

    /** The long date-time (app.DateFormats.formatDateTimeLong's shape, without the ordinal). */
    fun pattern(): String = "MMM d',' yyyy '-' h:mm a"
}

/** A date-time in the given pattern, as app.DateTimeUtils.formatTemporal shows one. */
fun DateUtils.formatDate(date: ZonedDateTime, pattern: String): String =
    app.DateTimeUtils.formatTemporal(date, DateTimeFormatter.ofPattern(pattern))

/** A battle runs for its hour (a battle entry's date and hour), so the play countdown ends with the hour. */
@Suppress("UnusedReceiverParameter")
fun DateUtils.timerEndDate(): Date = Date.from(ZonedDateTime.now().truncatedTo(ChronoUnit.HOURS).plusHours(1).toInstant())

/** The play countdown (binding_5, a button in the layout): its click and timeout callbacks. */
interface InstallTimer {
    interface ClickListener {
        fun onClick()
    }
}

interface CountdownTimerView {
    interface TimerCallback {
        fun onTimeout()
    }
}

var ButtonView.startTime: Date
    get() = countdownStart
    set(value) {
        countdownStart = value
    }

var ButtonView.endTime: Date
    get() = countdownEnd
    set(value) {
        countdownEnd = value
    }

/** Counts down each second to the end time, showing the time left; at the end the timeout callback runs. */
fun ButtonView.start() {
    cancel()
    val button = this
    countdownTimer = object : CountDownTimer((countdownEnd.time - System.currentTimeMillis()).coerceAtLeast(0L), 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            button.text = android.text.format.DateUtils.formatElapsedTime(millisUntilFinished / 1000)
        }

        override fun onFinish() {
            button.onCountdownTimeout?.run()
        }
    }.start()
}

/** The countdown ends where it is: its timer stops. */
fun ButtonView.finish() = cancel()

fun ButtonView.cancel() {
    countdownTimer?.cancel()
    countdownTimer = null
}

fun ButtonView.setClickListener(listener: InstallTimer.ClickListener) = setOnClickListener { listener.onClick() }

fun ButtonView.setTimerCallback(callback: CountdownTimerView.TimerCallback) {
    onCountdownTimeout = Runnable { callback.onTimeout() }
}
