package common

import android.content.Context
import android.content.res.Resources
import android.widget.ImageView
import androidx.fragment.app.Fragment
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
 * the tree holds under other names, joined here, and those whose rule no file holds, declared with
 * the tile's signatures and throwing so.
 */

/** The activity's selected message, which gates the tile's install button: viewmodels/MessagesViewModel. */
typealias SelectedMessageViewModel = com.brisania.lr_android.viewmodels.MessagesViewModel

typealias MessageItem = o.Message

object MessageValidator {
    /**
     * A null item fails (the tile starts with none, and its install button disabled); what makes a
     * selected message valid for an offer is held by no file.
     */
    fun isValid(item: MessageItem?): Boolean {
        if (item == null) return false
        throw IllegalStateException("the selected message's validity rule for an offer is held by no file")
    }
}

object AppListChecker {
    /** Whether the player has any installed app of the offers. */
    fun hasInstalledApps(installedApps: List<App>?): Boolean = !installedApps.isNullOrEmpty()
}

object DownloadSizeParser {
    /** The offer's download size text as a number: its unit and format are held by no file. */
    fun parse(downloadSize: String): Long =
        throw IllegalStateException("the download size's format is held by no file")
}

object EventLogger {
    /** A button click logged with the fragment it comes from; no logger in the tree holds it. */
    fun logClick(fragment: Fragment, label: String): Unit =
        throw IllegalStateException("the click event log is held by no file")
}

/** The tiles' navigation controller of the screen that hosts them (NavigationLookup). */
object NavigationUtils {
    fun getNavController(fragment: Fragment) = NavigationLookup.of(fragment)
}

fun androidx.navigation.NavController.getCurrentEntry() = currentEntry()

object OfferHelper {
    /** The offer with this id among the offer view model's offers. */
    fun findOffer(offerId: String, offersViewModel: OffersViewModel): Offer? =
        offerId.toIntOrNull()?.let { offersViewModel.findOfferById(it) }

    /**
     * Whether the player may install another offer, from the installed apps, the pending offers,
     * the player's state and the limited mode: the rule is held by no file.
     */
    fun canInstall(installedApps: List<App>, pendingOffers: List<Offer>, playerState: PlayerState, limitedMode: Boolean): Boolean =
        throw IllegalStateException("the install eligibility rule (canInstall) is held by no file")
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
    /** The footer links' colour; no theme or colour file holds it. */
    fun getLinkColor(context: Context): Int =
        throw IllegalStateException("the link colour is held by no file")
}

/** The player's state as the tile reads it: o.PlayerViewModel's current state. */
fun PlayerViewModel.getPlayerState(): PlayerState = currentState()

/** The pending offers the tile passes to the install rule: the offers view model's pending list. */
fun OffersViewModel.getOffers(): LiveData<ArrayList<Offer>> = pendingOffersLiveData

fun OffersViewModel.hideOffer(offer: Offer) = dismissOffer(offer)

/** The install tap's click record: no offer view model or repository call in the tree takes these arguments. */
fun OffersViewModel.trackOfferClick(offer: Offer?, followRedirect: Boolean, singleTap: Boolean, source: String): Unit =
    throw IllegalStateException("the offer view model's click record is held by no file")

/** What opening an offer's details records; held by no file. */
fun OffersViewModel.onOfferDetailsOpened(offerId: String): Unit =
    throw IllegalStateException("the offer details' opened record is held by no file")

/** Whether the player is in limited mode; nothing in the tree says where it comes from. */
fun AnalyticsViewModel.isLimitedMode(): Boolean =
    throw IllegalStateException("the limited-mode flag is held by no file")

/** Whether the offer's package is eligible for the footer's policy links; the rule is held by no file. */
fun RewardViewModel.isEligible(packageName: String?): Boolean =
    throw IllegalStateException("the reward eligibility of a package is held by no file")

fun CollapsibleTextView.clear() = clearListeners()

fun CollapsibleTextView.isExpanded(): Boolean = isExpanded

fun androidx.navigation.NavBackStackEntry.getDestination() = destination()

fun androidx.navigation.NavDestination.getLabel() = label()

/** To a destination on the back stack (the tile's way home): NavigationHelper.popBackStack, as the home route does. */
fun app.NavigationHelper.navigateTo(nav: androidx.navigation.NavController, destinationId: Int) =
    popBackStack(nav, destinationId, false)

/** The label of the screen that hosts the fragment, as the tile's other events send it. */
fun Fragment.currentScreenLabel(): String =
    NavigationUtils.getNavController(this).getCurrentEntry()?.getDestination()?.getLabel().toString()
