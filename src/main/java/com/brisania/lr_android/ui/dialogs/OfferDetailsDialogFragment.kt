package com.brisania.lr_android.ui.dialogs

import androidx.databinding.ViewDataBinding
import common.OfferDetailsListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * The offer details dialog, which no file holds, written from its Hilt base (the fragment
 * component's OfferDetailsDialogFragmentInjector, which injects no members) and from its openers,
 * which give it the offer's id under "bundleOfferId" in its arguments and themselves as its
 * listener, then show it on the activity's fragment manager.
 *
 * What it shows stands only in its binding o.OfferDetailsDialogBindingImpl (out of the build: its
 * base, the offer details model, ReviewCarouselFragment and the install views are defined nowhere),
 * which reads the dialog's observables (isInstalled, getDisplayTitle, isLoading, isFree, ...) and
 * calls its clicks (onInstallClick, onBackClick, onMoreClick, onAboutClick, onRatingClick); the
 * offer, install and blacklist view models they would use wait with the application component.
 */
@AndroidEntryPoint
class OfferDetailsDialogFragment : Hilt_OfferDetailsDialogFragment<ViewDataBinding>() {

    private var listener: OfferDetailsListener? = null

    fun setListener(listener: OfferDetailsListener) {
        this.listener = listener
    }
}
