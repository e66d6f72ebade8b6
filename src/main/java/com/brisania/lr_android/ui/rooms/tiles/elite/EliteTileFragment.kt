/*
 * Renders the elite promotion tile: the formatted elite spend amount fills two strings, and the
 * fragment and an elite-membership flag are handed to the data-binding layout. Because setFragment
 * exposes this fragment to the layout, the layout can invoke read and persistSession. read logs a
 * press and navigates to the elite details screen, and persistSession hands the current context to
 * PrizeViewModel.write. viewableLayout reports visibility through onTileViewed once this fragment
 * is registered in onViewCreated.
 */
package com.brisania.lr_android.ui.rooms.tiles.elite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R

import o.NumberFormatter as AmountFormatter
import common.FragmentEliteTileBinding as EliteTileBinding
import com.brisania.lr_android.viewmodels.MainViewModel as MessageSource
import androidx.navigation.fragment.NavHostFragment
import app.NavigationHelper as NavigationRouter
import common.ViewableInterface as SetupCompletionListener
import common.logEvent
import o.PrizeViewModel

class EliteTileFragment : BaseFragment<EliteTileBinding>(), SetupCompletionListener {
    /**
     * Both view models are scoped to the host activity, so their state is shared with other
     * fragments in it and outlives this fragment's view.
     */
    private val prizeViewModelLazy: PrizeViewModel by activityViewModels()
    private val messageSourceLazy: MessageSource by activityViewModels()

    private fun prizeViewModel(): PrizeViewModel {
        return prizeViewModelLazy
    }

    private fun messageSource(): MessageSource {
        return messageSourceLazy
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EliteTileBinding.inflate(inflater, container, false)
        binding?.setFragment(this)
        // The membership flag is read once at inflation, so the layout does not see a later change
        // to it.
        binding?.setIsEliteMember(messageSource().isEliteMember())

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This fragment receives onTileViewed() from viewableLayout.
        binding?.viewableLayout?.setViewableInterface(this)

        // The amount is formatted once and reused for both strings, so the two texts always show
        // the same value.
        val amount = AmountFormatter.format(messageSource().eliteSpendAmount)
        binding?.spendAmountText?.text =
            getString(R.string.spend_amount_or_more, amount)
        binding?.giftCardText?.text =
            getString(R.string.get_second_gift_card, amount)
    }

    fun read() {
        messageSource().logEvent("onboarding_elite_tile_pressed", "onboarding_elite_tile")
        NavigationRouter.navigate(
            NavHostFragment.findNavController(this),
            R.id.action_global_eliteDetailsFragment,
            "elite_details"
        )
    }

    fun persistSession() {
        // context is null when the fragment is not attached, and in that case nothing is written.
        context?.let {
            prizeViewModel().write(it)
        }
    }

    /**
     * Tracking is stopped right after the event is logged, so further visibility reports from this
     * layout do not log the view again.
     */
    override fun onTileViewed() {
        messageSource().logEvent("elite_tile_viewed")
        binding?.viewableLayout?.stopTracking()
    }
}
