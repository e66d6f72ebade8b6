package common

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.TileStatsHolder
import o.App
import o.Message
import o.UserApps

/*
 * The names the more-apps filled tile (ui/rooms/tiles/more_apps/MoreAppsFilledFragment) imports
 * from common that no file holds, written from its calls; where the rule is held by no file the
 * member stops there.
 */

object OfferListUtils {
    /** Whether the installed apps differ from those the tile last showed. */
    fun hasChanged(shown: List<App>, installedApps: List<App>?): Boolean = installedApps != shown

    fun findInstalledOffer(state: UserApps, key: String): App? =
        throw IllegalStateException("how the more-apps tile matches an install request to an installed app is held by no file")
}

object OngoingUsageChecker {
    fun hasCompletedUsage(packageName: String?, sessionToken: String?, newIntent: Intent?, dialogVisible: Boolean, lastState: String?): Boolean =
        throw IllegalStateException("when an ongoing-usage campaign's usage is complete is held by no file")
}

object PrizeEligibility {
    fun isEligible(message: Message?): Boolean =
        throw IllegalStateException("which message's prize makes the more-apps tiles show is held by no file")
}

object RecyclerSnapper {
    fun attach(list: RecyclerView): Unit =
        throw IllegalStateException("how the more-apps tile's list snaps is held by no file")
}

/** Gaps above and below each of a list's items. */
class TileSpacingDecoration(private val top: Int, private val bottom: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = top
        outRect.bottom = bottom
    }
}

/** The installable tiles' install request with the offer's transaction, payout and state. */
interface InstallRequestListener {
    fun onInstallRequested(txnId: String, payout: Int, state: String): Unit =
        throw IllegalStateException("what an installable tile does on an install request by transaction is held by no file")
}

/** The more-apps tile's list of offers and installed apps; what its rows show no file holds. */
class OffersAdapter(
    val context: Context,
    val sourceKey: String,
    private val actionListener: OfferActionListener,
    private val detailsListener: OfferDetailsListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TileStatsHolder {

    fun setLoading(loading: Boolean): Unit =
        throw IllegalStateException("what the more-apps tile's list shows while loading is held by no file")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        throw IllegalStateException("the more-apps tile's rows are held by no file")

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int): Unit =
        throw IllegalStateException("the more-apps tile's rows are held by no file")

    override fun getItemCount(): Int =
        throw IllegalStateException("the more-apps tile's rows are held by no file")

    override fun updateProgress(packageName: String, progress: Double): Unit =
        throw IllegalStateException("what the more-apps tile's rows show of an install's progress is held by no file")

    override fun updateUsage(bundle: String, watched: Long, incrementalUsage: Long): Unit =
        throw IllegalStateException("what the more-apps tile's rows show of an app's usage is held by no file")

    override fun clearProgress(packageName: String): Unit =
        throw IllegalStateException("what the more-apps tile's rows show when an install is cancelled is held by no file")
}
