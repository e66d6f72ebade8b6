package common

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.OfferBonusFormatter
import com.brisania.rewarded_play.R
import core.TileStatsHolder
import o.App
import o.Message
import o.Offer
import o.UserApps

/*
 * The names the more-apps filled tile (ui/rooms/tiles/more_apps/MoreAppsFilledFragment) imports
 * from common, written from its calls.
 */

object OfferListUtils {
    /** Whether the installed apps differ from those the tile last showed. */
    fun hasChanged(shown: List<App>, installedApps: List<App>?): Boolean = installedApps != shown

    /** The installed app of the package an install request names (the request hands on the package name). */
    fun findInstalledOffer(state: UserApps, key: String): App? =
        state.installedApps?.firstOrNull { it.bundle == key || it.offer?.appDetails?.packageName == key }
}

object OngoingUsageChecker {
    /**
     * An ongoing-usage campaign's usage counts complete once the engagement tracker holds no usage
     * session open for the app: no session token, no pending intent and no engagement dialog on screen.
     */
    fun hasCompletedUsage(packageName: String?, sessionToken: String?, newIntent: Intent?, dialogVisible: Boolean, lastState: String?): Boolean =
        packageName == null || (sessionToken == null && newIntent == null && !dialogVisible)
}

object PrizeEligibility {
    /** The tiles show without a message, and with a message whose bonus is not completed yet. */
    fun isEligible(message: Message?): Boolean = message == null || message.bonusCompletedAt == null
}

object RecyclerSnapper {
    /** The list stops on a whole card after a fling (one snap helper a list). */
    fun attach(list: RecyclerView) {
        if (list.onFlingListener == null) LinearSnapHelper().attachToRecyclerView(list)
    }
}

/** Gaps above and below each of a list's items. */
class TileSpacingDecoration(private val top: Int, private val bottom: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = top
        outRect.bottom = bottom
    }
}

/**
 * The installable tiles' install request with the offer's package, position and action: the
 * installable base's offer action (BaseInstallableTileFragment.onOfferAction) under the name the
 * more-apps tile checks it by before it lets it through.
 */
interface InstallRequestListener : OfferActionListener {
    fun onInstallRequested(txnId: String, payout: Int, state: String) = onOfferAction(txnId, payout, state)
}

/**
 * The more-apps tile's list of offers and installed apps, one row each (element_installing_app:
 * title, bonus, action): an offer shows its bonus and its install action (or its install's
 * progress), an installed app its usage; a row's tap asks for the details, its action for the install.
 */
class OffersAdapter(
    val context: Context,
    val sourceKey: String,
    private val actionListener: OfferActionListener,
    private val detailsListener: OfferDetailsListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TileStatsHolder {

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.installing_app_title)!!
        val bonus: TextView = view.findViewById<TextView>(R.id.installing_app_bonus)!!
        val action: TextView = view.findViewById<TextView>(R.id.installing_app_action)!!
    }

    private val offers = ArrayList<Offer>()
    private val apps = ArrayList<App>()
    private val progressByPackage = HashMap<String, Double>()
    private val usageByBundle = HashMap<String, Pair<Long, Long>>()
    private var loading = false

    fun setOffers(items: List<Offer>) {
        offers.clear()
        offers.addAll(items)
        notifyDataSetChanged()
    }

    /** The member's apps the tile lists after its offers; only installed ones are listed. */
    fun setApps(items: List<App>, installed: Boolean) {
        apps.clear()
        if (installed) apps.addAll(items)
        notifyDataSetChanged()
    }

    /** While loading, the rows' actions are disabled. */
    fun setLoading(loading: Boolean) {
        this.loading = loading
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.element_installing_app, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder as RowHolder
        row.action.isEnabled = !loading
        if (position < offers.size) {
            val offer = offers[position]
            val packageName = offer.appDetails?.packageName.orEmpty()
            row.title.text = offer.displayTitle
            row.bonus.text = OfferBonusFormatter.forOffer(offer)
            row.action.text = progressByPackage[packageName]?.let { context.getString(R.string.installing_formatted, it.toInt()) }
                ?: context.getString(R.string.install)
            row.itemView.setOnClickListener { request(packageName, position, "details") }
            row.action.setOnClickListener { request(packageName, position, "install") }
        } else {
            val app = apps[position - offers.size]
            val usage = app.bundle?.let { usageByBundle[it] }
            row.title.text = app.title ?: app.offer?.displayTitle
            row.bonus.text = usage?.let { (watched, target) ->
                context.getString(R.string.minutes_completed_today_formatted, (watched / 60).toString(), (target / 60).toString())
            }
            row.action.text = context.getString(R.string.open)
            row.itemView.setOnClickListener { request(app.bundle.orEmpty(), position, "details") }
            row.action.setOnClickListener { request(app.bundle.orEmpty(), position, "details") }
        }
    }

    /** A row's action goes through the tile's install check when the tile has one. */
    private fun request(packageName: String, position: Int, action: String) {
        if (actionListener is InstallRequestListener) actionListener.onInstallRequested(packageName, position, action)
        else actionListener.onOfferAction(packageName, position, action)
    }

    override fun getItemCount(): Int = offers.size + apps.size

    override fun updateProgress(packageName: String, progress: Double) {
        progressByPackage[packageName] = progress
        notifyDataSetChanged()
    }

    override fun updateUsage(bundle: String, watched: Long, incrementalUsage: Long) {
        usageByBundle[bundle] = watched to incrementalUsage
        notifyDataSetChanged()
    }

    override fun clearProgress(packageName: String) {
        progressByPackage.remove(packageName)
        notifyDataSetChanged()
    }
}
