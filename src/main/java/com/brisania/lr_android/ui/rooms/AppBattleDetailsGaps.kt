package com.brisania.lr_android.ui.rooms

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brisania.lr_android.helpers.AppLauncher
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import model.PlayerEntry
import o.AttributionViewModel
import o.ButtonView
import o.DateUtils
import o.Level
import o.Offer
import o.Series
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

// What the App Battle details screen (AppBattleDetailsFragment) calls and no file in the tree
// describes, declared with its callers' signatures; they say so rather than guess.

private fun heldByNoFile(what: String): Nothing =
    throw IllegalStateException("the App Battle details screen's $what held by no file")

/** The battle's bonus levels list (fragment_app_battle_details' levels). */
class AppLevelAdapter(@Suppress("UNUSED_PARAMETER") context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    fun setItems(@Suppress("UNUSED_PARAMETER") items: List<Level>): Unit = heldByNoFile("level rows are")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = heldByNoFile("level rows are")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int): Unit = heldByNoFile("level rows are")
    override fun getItemCount(): Int = heldByNoFile("level rows are")
}

/** The battle's leaderboard rows. */
class BattlePlayerAdapter(@Suppress("UNUSED_PARAMETER") context: Context, @Suppress("UNUSED_PARAMETER") config: Any?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    fun setItems(@Suppress("UNUSED_PARAMETER") items: List<PlayerEntry>): Unit = heldByNoFile("leaderboard rows are")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = heldByNoFile("leaderboard rows are")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int): Unit = heldByNoFile("leaderboard rows are")
    override fun getItemCount(): Int = heldByNoFile("leaderboard rows are")
}

/** The leaderboard rows' settings the activity's view model gives. */
fun MainViewModel.playerListConfig(): Any? = heldByNoFile("leaderboard row settings are")

/** The source the screen's view event names. */
fun Fragment.trackingSource(): String = heldByNoFile("tracking source is")

/** The battle's attribution while the screen shows, on the activity's o.AttributionViewModel. */
fun AttributionViewModel.onResume(@Suppress("UNUSED_PARAMETER") battleId: String): Unit = heldByNoFile("battle attribution on resume is")

fun AttributionViewModel.onPause(@Suppress("UNUSED_PARAMETER") battleId: String): Unit = heldByNoFile("battle attribution on pause is")

/** The battle app's offer by its offer id, and its install. */
fun OffersViewModel.updateOffers(@Suppress("UNUSED_PARAMETER") appId: String, @Suppress("UNUSED_PARAMETER") callback: OffersViewModel.OfferCallback): Unit =
    heldByNoFile("offer request by app id is")

fun OffersViewModel.startInstall(
    @Suppress("UNUSED_PARAMETER") offer: Offer, @Suppress("UNUSED_PARAMETER") first: Boolean,
    @Suppress("UNUSED_PARAMETER") second: Boolean, @Suppress("UNUSED_PARAMETER") source: String
): Unit = heldByNoFile("offer install start is")

/** A battle series' image of a kind ("banner", "icon"). */
object ImageUrlHelper {
    fun imageUrl(@Suppress("UNUSED_PARAMETER") series: Series?, @Suppress("UNUSED_PARAMETER") kind: String): String? =
        heldByNoFile("series image of a kind is")
}

/** Whether the battle's app is installed (helpers.AppLauncher), and its launch by package. */
object GranularUsagePermissionsActivity {
    interface FilterMap {
        fun onLaunchFailed()
        fun onUninstallUnconfirmed()
        fun onUninstalled()
    }

    fun isAppInstalled(context: Context, packageName: String): Boolean = AppLauncher.isAppInstalled(context, packageName)

    fun launchApp(@Suppress("UNUSED_PARAMETER") context: Context, @Suppress("UNUSED_PARAMETER") packageName: String,
                  @Suppress("UNUSED_PARAMETER") callback: FilterMap): Unit = heldByNoFile("app launch by package (and its uninstall outcomes) is")
}

/** The leaderboard's last-updated date format and the play countdown's end. */
enum class DateFormatType {
    LONG_DATE_TIME;

    fun pattern(): String = heldByNoFile("long date-time pattern is")
}

/** A date-time in the given pattern, as app.DateTimeUtils.formatTemporal shows one. */
fun DateUtils.formatDate(date: ZonedDateTime, pattern: String): String =
    app.DateTimeUtils.formatTemporal(date, DateTimeFormatter.ofPattern(pattern))

fun DateUtils.timerEndDate(): Date = heldByNoFile("play countdown's end is")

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
    get() = heldByNoFile("play countdown is")
    set(@Suppress("UNUSED_PARAMETER") value) = heldByNoFile("play countdown is")

var ButtonView.endTime: Date
    get() = heldByNoFile("play countdown is")
    set(@Suppress("UNUSED_PARAMETER") value) = heldByNoFile("play countdown is")

fun ButtonView.start(): Unit = heldByNoFile("play countdown is")

fun ButtonView.finish(): Unit = heldByNoFile("play countdown is")

fun ButtonView.cancel(): Unit = heldByNoFile("play countdown is")

fun ButtonView.setClickListener(@Suppress("UNUSED_PARAMETER") listener: InstallTimer.ClickListener): Unit = heldByNoFile("play countdown is")

fun ButtonView.setTimerCallback(@Suppress("UNUSED_PARAMETER") callback: CountdownTimerView.TimerCallback): Unit = heldByNoFile("play countdown is")
