package com.brisania.lr_android.ui.dialogs

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import common.IntentUtils
import o.AppLauncher
import o.OfferInfo

/*
 * What the offer details modal's listeners and spans ask of it, written from their calls.
 */

/** The details click (after its task fails, DismissTaskListener) opens the offer's app page in the store. */
internal fun OfferDetailsModal.openDetails() {
    val packageName = OfferDetailsModal.offerOf(this)?.appDetails?.packageName ?: return
    AppLauncher.openPlayStore(requireContext(), null, packageName)
}

/** Cancelling from the install button (InstallButtonListener.onCancel) drops the package's install state. */
internal fun OfferDetailsModal.cancelInstall() {
    val packageName = OfferDetailsModal.offerOf(this)?.appDetails?.packageName ?: return
    OfferDetailsModal.installTrackerOf(this).removeInstallState(packageName)
}

/** The privacy link opens the offer's app privacy policy link (o.AppInfo.privacyLink) as common.IntentUtils opens a link. */
internal fun OfferDetailsModal.openPrivacy() {
    OfferDetailsModal.offerOf(this)?.appDetails?.privacyLink?.let { IntentUtils.openLink(requireContext(), it) }
}

/** The rating link leads to the offer's app page in the store, where its ratings are. */
internal fun OfferDetailsModal.openRating() = openDetails()

/**
 * Once an offer is hidden (ModalResultListener, with the lifted default-argument mask) the screens
 * under the modal are told, as a fragment result, with the hidden offer's id.
 */
internal object ModalController {
    fun show(fragmentManager: FragmentManager, shown: Boolean, first: Any?, second: Any?, offer: OfferInfo?, mask: Int) =
        fragmentManager.setFragmentResult("OfferDetailsModal", bundleOf("hidden" to shown, "offerId" to offer?.id))
}
