package com.brisania.lr_android.ui.dialogs

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import common.DialogOfferDetailsModalBinding
import dagger.hilt.android.AndroidEntryPoint
import o.InstallRedirectController
import o.OfferInfo

/**
 * The offer details modal, written from its listeners and spans (DismissTaskListener,
 * InstallButtonListener, ModalResultListener, OfferDetailsOfferListener, PrivacyClickSpan,
 * RatingClickSpan, RefreshListener) with the members they call, on its Hilt base
 * (Hilt_OfferDetailsModal, whose fragment component OfferDetailsModalInjector injects no members).
 * It shows its offer: the title, the description, the privacy and rating links and the install
 * button with the offer's call to action. No file held it; what its clicks do is in
 * OfferDetailsModalGaps.kt.
 */
@AndroidEntryPoint
class OfferDetailsModal : Hilt_OfferDetailsModal<DialogOfferDetailsModalBinding>() {
    private var offer: OfferInfo? = null
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()
    private val installTracker: InstallRedirectController by activityViewModels()

    /** The binding, which holds the install button. */
    val installButtonHolder: DialogOfferDetailsModalBinding?
        get() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogOfferDetailsModalBinding.inflate(inflater, container)
        offer?.let { bindOffer(this, it) }
        return binding?.root
    }

    /** Shows the offer again (after the existing-apps permission modal is answered). */
    fun refresh() {
        offer?.let { bindOffer(this, it) }
    }

    companion object {
        fun onDismiss(modal: OfferDetailsModal) {
            modal.dismiss()
        }

        fun onDetailsClick(modal: OfferDetailsModal): Unit = modal.openDetails()

        fun onCancel(modal: OfferDetailsModal): Unit = modal.cancelInstall()

        fun offerOf(modal: OfferDetailsModal): OfferInfo? = modal.offer

        fun analyticsOf(modal: OfferDetailsModal): AnalyticsViewModel = modal.analyticsViewModel

        fun installTrackerOf(modal: OfferDetailsModal): InstallRedirectController = modal.installTracker

        fun fragmentManagerOf(modal: OfferDetailsModal): FragmentManager = modal.parentFragmentManager

        fun setOffer(modal: OfferDetailsModal, offer: OfferInfo) {
            modal.offer = offer
        }

        fun bindOffer(modal: OfferDetailsModal, offer: OfferInfo) {
            val binding = modal.binding ?: return
            binding.titleText.text = offer.displayTitle ?: offer.title
            binding.descriptionText.text = offer.description
            binding.privacyText.text = linked(modal.getString(R.string.offer_details_privacy), PrivacyClickSpan(modal))
            binding.privacyText.movementMethod = LinkMovementMethod.getInstance()
            binding.ratingText.text = linked(modal.getString(R.string.offer_details_rating), RatingClickSpan(modal))
            binding.ratingText.movementMethod = LinkMovementMethod.getInstance()
            binding.installButton.setButtonText(offer.callToAction ?: modal.getString(R.string.install_now))
        }

        fun onPrivacyClick(modal: OfferDetailsModal): Unit = modal.openPrivacy()

        fun onRatingClick(modal: OfferDetailsModal): Unit = modal.openRating()

        private fun linked(text: String, span: Any): SpannableString =
            SpannableString(text).apply { setSpan(span, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
}
