package app

import android.content.Context
import androidx.lifecycle.ViewModel
import com.brisania.lr_android.viewmodels.apps.AppViewModel
import o.Offer
import o.PlayerViewModel

/*
 * The featured offer tile's names (ui/rooms/tiles/offers/FeaturedOfferTileFragment), written from
 * the tile's calls.
 */

object DeepLinkBuilder {
    /** The tile's deep-link state: its header image's address (the offer's fill image, else its icon), as the other binding of the tile reads it. */
    fun build(offer: Offer): String = offer.fillImageUrl ?: offer.iconUrl ?: ""
}

/** The dialog state the installed app's verification sends: none until a dialog gives one. */
class DialogStateViewModel : ViewModel() {
    var intentData: String? = null
    var referrer: String? = null
    var extras: Map<String, String>? = null
}

/** The tile's install checker, which it holds and never calls. */
class InstallChecker : ViewModel()

/** An installed app's verification request; the tile never sets one (its installStore stays null). */
class VerificationRequest

/**
 * The installed app's verification: the tile asks it only for an app it found installed, which
 * confirms the request.
 */
fun AppViewModel.verifyPackage(
    context: Context,
    viewModelStore: VerificationRequest,
    intentionData: String?,
    referrer: String?,
    extras: Map<String, String>?,
    sessionId: String?,
    listener: AppViewModel.VerificationListener
) = listener.onConfirmed(viewModelStore)

/** The player's session id: o.PlayerViewModel holds none, so there is none to send. */
val PlayerViewModel.sessionId: String?
    get() = null
