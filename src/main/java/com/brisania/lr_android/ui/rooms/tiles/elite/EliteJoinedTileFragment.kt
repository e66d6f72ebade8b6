/*
 * Shows a confirmation message for members who have joined the elite tier, built from a string
 * resource and the elite spend amount held by the activity-scoped view model. The binding is
 * inflated in onCreateView, and the text is filled in onViewCreated once the view exists.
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
import o.FragmentEliteJoinedTileBinding
import com.brisania.lr_android.viewmodels.MainViewModel as MessageSource

class EliteJoinedTileFragment : BaseFragment<FragmentEliteJoinedTileBinding>() {

    /**
     * activityViewModels returns the host activity's instance, so this fragment reads the same
     * eliteSpendAmount that EliteTileFragment formats.
     */
    private val viewModelLazy: MessageSource by activityViewModels()

    private val viewModel: MessageSource
        get() = viewModelLazy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentEliteJoinedTileBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The amount is read once here, so a later change to eliteSpendAmount does not update the
        // text unless the view is recreated.
        binding?.messageText?.text = getString(
            R.string.that_s_enough_for_a_second_5_gift_card,
            AmountFormatter.format(viewModel.eliteSpendAmount)
        )
    }
}
