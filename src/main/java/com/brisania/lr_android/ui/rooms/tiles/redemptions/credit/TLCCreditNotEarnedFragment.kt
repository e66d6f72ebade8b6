/*
 * Shows the credit-not-earned screen with a credits label and a body text built from the
 * activity-scoped tileData. The layout reads the observable fields through the fragment reference
 * placed on the binding. The observer starts in onViewCreated and is removed in releaseViews.
 */
package com.brisania.lr_android.ui.rooms.tiles.redemptions.credit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import common.CreditFormatter
import common.CurrencyFormatter
import o.Hilt_ExistingAppsPermissionModalFragment as FragmentTlcCreditNotEarnedBinding
import o.TileRewardViewModel

class TLCCreditNotEarnedFragment : BaseFragment<FragmentTlcCreditNotEarnedBinding>() {
    private val viewModel: TileRewardViewModel by activityViewModels()

    val creditsText = ObservableField("")
    /**
     * This is typed as CharSequence, but it only ever receives a plain String from getString.
     */
    val bodyText = ObservableField<CharSequence>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentTlcCreditNotEarnedBinding.inflate(inflater, container, false).apply {
            // The layout's binding expressions read creditsText and bodyText through this
            // reference.
            fragment = this@TLCCreditNotEarnedFragment
        }
        this.binding = binding
        return this.binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeBody()
    }

    override fun releaseViews() {
        // This removes every tileData observer registered with this view lifecycle owner.
        viewModel.tileData.removeObservers(viewLifecycleOwner)
    }

    private fun observeBody() {
        viewModel.tileData.observe(viewLifecycleOwner) {
            // Using apply makes creditsOffered and currency resolve on the emitted data; null
            // emissions are ignored.
            it?.apply {
                val creditsText = CreditFormatter.format(creditsOffered)
                val currencyText = CurrencyFormatter.format(currency)
                // Inside apply, the local creditsText hides the field, so the qualified this is
                // needed to reach the fragment's ObservableField.
                this@TLCCreditNotEarnedFragment.creditsText.set(creditsText)
                bodyText.set(
                    getString(
                        R.string.onboarding_completion_not_earned_body,
                        currencyText,
                        creditsText
                    )
                )
            }
        }
    }
}
