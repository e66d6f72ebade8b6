package com.brisania.lr_android.ui.dialogs

import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import common.OfferDetailsListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * The offer details dialog, as its callers use it (the onboarding install challenge shows it for an
 * offer whose app is installed, with the offer's id under "bundleOfferId"; V2 also sets itself as the
 * listener that installs it), on its Hilt base (the fragment component's
 * OfferDetailsDialogFragmentInjector, which injects no members). No file held it.
 *
 * What it shows stands only in its binding o.OfferDetailsDialogBindingImpl (out of the build: its
 * base, the offer details model, ReviewCarouselFragment and the install views are defined nowhere),
 * which reads the dialog's observables (isInstalled, getDisplayTitle, isLoading, isFree, ...) and
 * calls its clicks (onInstallClick, onBackClick, onMoreClick, onAboutClick, onRatingClick).
 */
@AndroidEntryPoint
class OfferDetailsDialogFragment : Hilt_OfferDetailsDialogFragment<ViewDataBinding>() {
    private var listener: OfferDetailsListener? = null

    /** Whether the player's hiding of the offer was granted (BlacklistCallback marks it on either outcome). */
    val permissionGranted = ObservableBoolean(false)

    /** Who installs the offer when the player asks from the dialog (the V2 install challenge). */
    fun setListener(listener: OfferDetailsListener) {
        this.listener = listener
    }
}
