package app

import android.content.Context
import androidx.lifecycle.ViewModel
import com.brisania.lr_android.viewmodels.apps.AppViewModel
import o.Offer
import o.PlayerViewModel

/*
 * The featured offer tile's names (ui/rooms/tiles/offers/FeaturedOfferTileFragment) whose rule or
 * value no file holds, declared with the tile's signatures and throwing so.
 */

object DeepLinkBuilder {
    /** The tile's deep-link state (its header image's address, as the other binding of the tile reads it); the rule is held by no file. */
    fun build(offer: Offer): String =
        throw IllegalStateException("the featured offer's deep-link state is held by no file")
}

/** The dialog state the installed app's verification sends; no file holds its values. */
class DialogStateViewModel : ViewModel() {
    val intentData: String?
        get() = throw IllegalStateException("the dialog state's intent data is held by no file")
    val referrer: String?
        get() = throw IllegalStateException("the dialog state's referrer is held by no file")
    val extras: Map<String, String>?
        get() = throw IllegalStateException("the dialog state's extras are held by no file")
}

/** The tile's install checker, which it holds and never calls. */
class InstallChecker : ViewModel()

/** An installed app's verification request; the tile never sets one (its installStore stays null). */
class VerificationRequest

/** The installed app's verification; AppViewModel and its second form o/PackageVerificationViewModel hold none. */
fun AppViewModel.verifyPackage(
    context: Context,
    viewModelStore: VerificationRequest,
    intentionData: String?,
    referrer: String?,
    extras: Map<String, String>?,
    sessionId: String?,
    listener: AppViewModel.VerificationListener
): Unit = throw IllegalStateException("the installed app's package verification is held by no file")

/** The player's session id; o.PlayerViewModel holds none. */
val PlayerViewModel.sessionId: String?
    get() = throw IllegalStateException("the player's session id is held by no file")
