package app

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.brisania.lr_android.viewmodels.apps.AppViewModel
import o.Offer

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

/** An installed app's verification request: the package of the tile's offer. */
class VerificationRequest(val packageName: String)

/**
 * The installed app's verification (the tile's "Play now"): the app opens with the dialog's intent
 * data, referrer and extras and the player's session, which confirms the request; an app with no
 * launch intent is rejected.
 */
@Suppress("UnusedReceiverParameter")
fun AppViewModel.verifyPackage(
    context: Context,
    viewModelStore: VerificationRequest,
    intentionData: String?,
    referrer: String?,
    extras: Map<String, String>?,
    sessionId: String?,
    listener: AppViewModel.VerificationListener
) {
    val intent = context.packageManager.getLaunchIntentForPackage(viewModelStore.packageName)
        ?: return listener.onRejected(viewModelStore)
    intentionData?.let { intent.data = Uri.parse(it) }
    referrer?.let { intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse(it)) }
    extras?.forEach { (key, value) -> intent.putExtra(key, value) }
    sessionId?.let { intent.putExtra("session_id", it) }
    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    listener.onConfirmed(viewModelStore)
}
