package com.brisania.lr_android.ui.dialogs

import androidx.fragment.app.FragmentManager
import common.IntentUtils
import o.OfferInfo

/*
 * What the offer details modal's listeners and spans ask of it that no file in the tree holds,
 * declared with the signature they use; a call stops here (README, "Where a job needs a value or rule
 * that no file in the tree holds").
 */

/** What the details click opens (after its task fails, DismissTaskListener). */
internal fun OfferDetailsModal.openDetails(): Unit =
    throw IllegalStateException("what the offer details modal's details click opens is held by no file")

/** What cancelling from the install button does (InstallButtonListener.onCancel). */
internal fun OfferDetailsModal.cancelInstall(): Unit =
    throw IllegalStateException("what the offer details modal's install cancel does is held by no file")

/** The privacy link opens the offer's app privacy policy link (o.AppInfo.privacyLink) as common.IntentUtils opens a link. */
internal fun OfferDetailsModal.openPrivacy() {
    OfferDetailsModal.offerOf(this)?.appDetails?.privacyLink?.let { IntentUtils.openLink(requireContext(), it) }
}

/** Where the rating link leads: the offer holds no rating or its page. */
internal fun OfferDetailsModal.openRating(): Unit =
    throw IllegalStateException("the offer's rating link is held by no file")

/** The modal shown once an offer is hidden (ModalResultListener, with the lifted default-argument mask). */
internal object ModalController {
    fun show(fragmentManager: FragmentManager, shown: Boolean, first: Any?, second: Any?, offer: OfferInfo?, mask: Int): Unit =
        throw IllegalStateException("the modal shown once an offer is hidden is held by no file")
}
