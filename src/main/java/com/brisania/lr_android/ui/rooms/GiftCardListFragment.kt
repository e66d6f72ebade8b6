/*
 * Shows gift cards from an activity-scoped list view model in a vertical RecyclerView, and raises
 * an empty-state flag when the list has no items. onCreateView inflates the binding and registers
 * the fragment as its card-options holder. onViewCreated copies the shared state and starts
 * observing the list, and releaseViews undoes that wiring. showCardOptions opens a choice dialog
 * that pushes either mock cards or null into the same view model, so the observer redraws the
 * screen.
 */
package com.brisania.lr_android.ui.rooms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R
import common.BooleanStateHolder
import common.DialogHelper
import o.FragmentGiftCardListBinding
import common.GiftCardAdapter
import common.GiftCardListViewModel
import common.MockDataLoader
import common.SharedViewModel
import common.ShowCardOptionsHolder

class GiftCardListFragment : BaseFragment<FragmentGiftCardListBinding>(), ShowCardOptionsHolder {

    /**
     * Both view models are scoped to the host activity, so the card list and shared state outlive
     * this fragment and are shared with the activity's other fragments.
     */
    private val cardListViewModel: GiftCardListViewModel by activityViewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()

    private val emptyState = BooleanStateHolder(false)
    private val sharedState = BooleanStateHolder(false)

    fun emptyState() = emptyState
    fun sharedState() = sharedState

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentGiftCardListBinding.inflate(inflater, container, false)
            .also { binding -> binding.showCardOptionsHolder = this }
        // binding was assigned on the line above, so the non-null assertion holds here.
        return binding?.root!!

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is a one-time copy taken on each view creation; later changes in sharedViewModel
        // are not observed here.
        sharedState.set(sharedViewModel.currentState())
        observeCards()

    }

    override fun releaseViews() {
        binding?.recyclerView?.adapter = null
        cardListViewModel.cardList().removeObservers(viewLifecycleOwner)
    }


    private fun observeCards() {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. A
        // null list changes neither the empty flag nor the adapter.
        cardListViewModel.cardList().observe(viewLifecycleOwner, { cardList ->
            if (cardList != null){
                if (cardList.isNotEmpty()){
                    emptyState().set(false)
                    val context = context
                    context?.let {
                        // Each non-empty emission builds a new adapter and layout manager,
                        // replacing any earlier ones.
                        val giftCardAdapter = GiftCardAdapter(context = context)
                        val gridLayout = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        binding?.recyclerView?.layoutManager = gridLayout
                        binding?.recyclerView?.adapter = giftCardAdapter
                        // The extras are read from sharedViewModel at the moment each list
                        // arrives.
                        giftCardAdapter.submitList(cardList, sharedViewModel.cardExtras)
                    }
                }  else {
                    emptyState().set(true)
                }
            }
        })
    }


    override fun showCardOptions() {
        val context = context ?: return

        val options = listOf(
            getString(R.string.show_empty_view),
            getString(R.string.show_cards)
        )

        DialogHelper.showChoiceDialog(context = context, title = getString(R.string.gift_cards), items = options.toTypedArray(),
            listener = object : DialogHelper.ChoiceListener {
                override fun onChoice(result: String) {
                    // The match is on the displayed string; if both labels were equal, the
                    // options[1] branch would win because it is checked first.
                    when(result){
                        options[1] ->{
                            val cards = MockDataLoader.loadChallengesPostOnboardingMock(context)
                            cardListViewModel.submit(cards)
                        }
                        options[0] -> {
                            cardListViewModel.submit(null)
                        }
                    }
                }
            })
    }

}
