package common

import android.content.Context
import android.content.res.Resources
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.utils.EventTracker
import com.brisania.rewarded_play.R
import androidx.lifecycle.LiveData
import app.ui.CollapsibleTextView
import com.bumptech.glide.Glide
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import o.App
import o.Offer
import o.PlayerState
import o.PlayerViewModel

/*
 * The not-installed offer tile's names (ui/rooms/tiles/offers/OfferNotInstalledTileFragment): those
 * the tree holds under other names, joined here, and the tile's own rules, written from its calls.
 */

/** The activity's selected message, which gates the tile's install button: viewmodels/MessagesViewModel. */
typealias SelectedMessageViewModel = com.brisania.lr_android.viewmodels.MessagesViewModel

typealias MessageItem = o.Message

object MessageValidator {
    /**
     * A null item fails (the tile starts with none, and its install button disabled); a selected
     * message is valid while it is not completed.
     */
    fun isValid(item: MessageItem?): Boolean {
        if (item == null) return false
        return item.completedAt == null
    }
}

object AppListChecker {
    /** Whether the player has any installed app of the offers. */
    fun hasInstalledApps(installedApps: List<App>?): Boolean = !installedApps.isNullOrEmpty()
}

object DownloadSizeParser {
    /** The offer's download size text as whole megabytes (the tile's "%1$d MB"): its leading number, 0 with none. */
    fun parse(downloadSize: String): Long =
        Regex("[0-9]+(\\.[0-9]+)?").find(downloadSize)?.value?.toDouble()?.toLong() ?: 0L
}

object EventLogger {
    /** A button click logged through the app's EventTracker, labelled with the fragment it comes from. */
    fun logClick(fragment: Fragment, label: String) =
        EventTracker().trackEventWithLabel(label, fragment.javaClass.simpleName)
}

/** The prize list tile's navigation helper (its navigate is in PrizeListTileGaps.kt). */
object NavigationUtils

object OfferHelper {
    /** The offer with this id among the offer view model's offers. */
    fun findOffer(offerId: String, offersViewModel: OffersViewModel): Offer? =
        offerId.toIntOrNull()?.let { offersViewModel.findOfferById(it) }

    /** Installs not yet used (installed apps not confirmed, offers pending) a player may hold before another. */
    private const val MAX_UNUSED_INSTALLS = 3

    /**
     * Whether the player may install another offer: never in limited mode, otherwise while the
     * installed apps not yet confirmed and the pending offers stay under the cap (the player's
     * state holds nothing the rule reads).
     */
    fun canInstall(installedApps: List<App>, pendingOffers: List<Offer>, playerState: PlayerState, limitedMode: Boolean): Boolean =
        !limitedMode && installedApps.count { it.confirmedAt == null } + pendingOffers.size < MAX_UNUSED_INSTALLS
}

/** The offer's images: the fill image as the banner (the images the offers view model caches), the icon. */
object OfferImageLoader {
    fun loadBanner(offer: Offer?, imageView: ImageView?, resources: Resources) {
        val url = offer?.fillImageUrl
        if (imageView == null || url.isNullOrEmpty()) return
        Glide.with(imageView).load(url).into(imageView)
    }

    fun loadIcon(context: Context, offer: Offer?, imageView: ImageView?) {
        val url = offer?.iconUrl
        if (imageView == null || url.isNullOrEmpty()) return
        Glide.with(context).load(url).into(imageView)
    }
}

/** A tile the offer screen shows. */
interface OfferTile

class PointsPotentialAdapter {
    /** What a tap on one of the offer's point potentials calls. */
    interface SessionCallback {
        fun onPotentialClicked(potential: Int)
    }
}

object ThemeColors {
    /** The footer links' colour: the app's link colour. */
    fun getLinkColor(context: Context): Int = ContextCompat.getColor(context, R.color.rewards_link)
}

/** The player's state as the tile reads it: o.PlayerViewModel's current state. */
fun PlayerViewModel.getPlayerState(): PlayerState = currentState()

/** The pending offers the tile passes to the install rule: the offers view model's pending list. */
fun OffersViewModel.getOffers(): LiveData<ArrayList<Offer>> = pendingOffersLiveData

fun OffersViewModel.hideOffer(offer: Offer) = dismissOffer(offer)

/** The install tap's click record: the offers view model's click record (its impression with the click id). */
fun OffersViewModel.trackOfferClick(offer: Offer?, followRedirect: Boolean, singleTap: Boolean, source: String) =
    trackOfferClick(offer)

/** Opening an offer's details makes it the member's selected offer (the id the offers' refresh selects). */
fun OffersViewModel.onOfferDetailsOpened(offerId: String) =
    offerId.toIntOrNull()?.let { findOfferById(it) }?.let { markOfferSelected(it) }

/** Whether the player is in limited mode: no config gives it, and the tile's paths assume the player is not. */
fun AnalyticsViewModel.isLimitedMode(): Boolean = false

/** Whether the offer's package is eligible for the footer's policy links: a package the member does not own. */
fun RewardViewModel.isEligible(packageName: String?): Boolean = isEligiblePackage(packageName)

fun CollapsibleTextView.clear() = clearListeners()

fun CollapsibleTextView.isExpanded(): Boolean = isExpanded

/** To a destination on the back stack (the tile's way home): NavigationHelper.popBackStack, as the home route does. */
fun app.NavigationHelper.navigateTo(nav: androidx.navigation.NavController, destinationId: Int) =
    popBackStack(nav, destinationId, false)

/** The label of the screen that hosts the fragment, as the tile's other events send it. */
fun Fragment.currentScreenLabel(): String =
    NavHostFragment.findNavController(this).currentBackStackEntry?.destination?.label.toString()
