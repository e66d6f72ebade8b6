/*
 * Shows the details of a reward prize chosen through an activity-scoped selection view model. Each
 * time the selected prize id changes, the fragment looks the prize up, binds it and fills
 * observable fields the layout reads: image, name, HTML-rendered disclaimer and terms, and a
 * points label. When analytics reports a fixed prize, a variant is picked automatically; otherwise
 * the variants are listed, and tapping one rewrites the prize's points. Choosing the prize stores
 * it with its bonus lists and navigates on, and releaseViews drops the adapter, listeners and
 * observer.
 */
package com.brisania.lr_android.ui.rooms

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import o.BonusViewModel
import core.CampaignListener
import common.DialogHelper
import app.NavigationHelper
import o.ObservableFlag
import o.ObservableValue
import o.PointsFormatter
import shared.RewardPrize as Prize
import app.FragmentPrizeSelectionBinding as PrizeSelectionBinding
import shared.PrizeSelectionViewModel as PrizeViewModel
import com.brisania.lr_android.ui.rooms.tiles.onboarding_steps.SpacingItemDecoration
import account.EarnPointsConfig
import core.VariantAdapter
import com.brisania.lr_android.ui.rooms.VariantClickListener
import core.VariantSelector

class PrizeSelectionFragment : BaseFragment<PrizeSelectionBinding>(), CampaignListener {

    private val viewModel: PrizeViewModel by activityViewModels()
    private val rewardsViewModel: BonusViewModel by activityViewModels()
    private val analytics: AnalyticsViewModel by activityViewModels()

    val imageUrl = ObservableValue<String>("")
    val disclaimer = ObservableValue<CharSequence>("")
    val terms = ObservableValue<CharSequence>("")
    val prizeName = ObservableValue<String>("")
    val pointsApplied = ObservableFlag(false)
    val pointsLabel = ObservableValue<String>("")
    /**
     * showVariants sets this to the negation of analytics.isFixedPrize(), so it is true when the
     * variant list is shown.
     */
    val isFixedPrize = ObservableFlag(true)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PrizeSelectionBinding.inflate(inflater, container, false).apply {
            setListener(this@PrizeSelectionFragment)
            setSelectionEnabled(viewModel.isSelectionEnabled())
            setFragment(this@PrizeSelectionFragment)
        }
        // binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observePrize()

        // A missing label still reaches trackEvent, as the string "null".
        findNavController().currentBackStackEntry?.destination?.label
            .also { label ->
                analytics.trackEvent("gift_card_detail_viewed", label.toString())
            }
    }

    override fun releaseViews() {
        binding?.recyclerView?.adapter = null
        binding?.setSelectionEnabled(null)
        binding?.setListener(null)
        // Removes the observer that observePrize registered on this view lifecycle.
        viewModel.selectedPrize.removeObservers(viewLifecycleOwner)
        super.releaseViews()
    }

    private fun observePrize() {
        viewModel.selectedPrize.observe(viewLifecycleOwner) { prizeId ->
            prizeId?.let {
                // Only a Prize result is applied; a null id or any other result leaves the screen
                // unchanged.
                when (val option = viewModel.findPrize(it)) {
                    is Prize -> {
                        binding?.setPrize(option)
                        applyPrize(option)
                    }
                }
            }
        }
    }

    private fun applyPrize(prize: Prize) {
        showPrizeDetails(prize)
        showVariants(prize)

        prizeName.set(prize.name)

        disclaimer.set(Html.fromHtml(prize.disclaimer, Html.FROM_HTML_MODE_COMPACT))
        terms.set(Html.fromHtml(prize.terms, Html.FROM_HTML_MODE_COMPACT))
    }

    // First available image, from q5 down to q1.
    private fun showPrizeDetails(prize: Prize) {
        // If allImages is null, or every quality is null, imageUrl is set to null.
        val images = prize.allImages
        imageUrl.set(
            images?.q5
                ?: images?.q4
                ?: images?.q3
                ?: images?.q2
                ?: images?.q1
        )
    }

    private fun showVariants(prize: Prize) {
        isFixedPrize.set(!analytics.isFixedPrize())
        if (analytics.isFixedPrize()) {
            // A null variant list becomes empty; if no variant is returned, the points label keeps
            // its previous value.
            VariantSelector.selectVariant(prize.variants ?: emptyList(), 5.0)?.let { variant ->
                applyEarnedPoints(variant)
            }
        } else {
            // Without a context or variants, no list is shown.
            val context = context ?: return
            val variants = prize.variants ?: return

            val adapter = VariantAdapter(context, object : VariantClickListener {
                override fun onItemClick(position: Int) {
                    // Mutates the shared prize object, with null earnPoints stored as 0, then
                    // rebinds it so the layout shows the new points.
                    prize.points = variants[position].earnPoints ?: 0
                    binding?.setPrize(prize)
                    applyEarnedPoints(variants[position])
                }
            }).apply {
                setItems(variants)
            }

            binding?.recyclerView?.apply {
                // showVariants runs on every prize emission, so this guard keeps decorations from
                // stacking.
                if (itemDecorationCount == 0)
                    addItemDecoration(
                        SpacingItemDecoration(0, 0, 35, 35)
                    )
            }
            binding?.recyclerView?.adapter = adapter
        }
    }

    private fun applyEarnedPoints(variant: EarnPointsConfig) {
        // This flag is set before the context check, so a detached fragment marks points as
        // applied without updating the label.
        pointsApplied.set(true)
        val context = context ?: return
        pointsLabel.set(
            context.getString(R.string.reward_points_formatted, PointsFormatter.formatted(variant.earnPoints))
        )
        sendRewardChanged()
    }

    private fun sendRewardChanged() {
        analytics.trackEvent("reward_changed", "Prize Selection", hashMapOf("type" to "gift_card"))
    }

    private fun sendPrizeChosen(prize: Prize) {
        // The reported points come from viewModel.selectedVariant, not from prize.points.
        analytics.trackEvent(
            event = "prize_chosen",
            screen = findNavController().currentBackStackEntry?.destination?.label
                .toString(),
            data = hashMapOf("id" to prize.id, "title" to prize.name,
                "type" to prize.prizeType, "points" to viewModel.selectedVariant?.earnPoints)
        )
    }

    fun onPrizeSelected(prize: Prize) {
        sendPrizeChosen(prize)
        // A prize without an id is not stored, but navigation below still happens.
        if (prize.id != null) {
            viewModel.setSelected(
                prize,
                rebateBonuses = rewardsViewModel.getRebateBonuses(prize),
                nearbyBonuses = rewardsViewModel.getEligibleBonuses(prize)
            )
            viewModel.select(prize)
        }

        NavigationHelper.navigateMakeOfferFrom(
            findNavController(),
            R.id.action_RewardSelectionFragment_to_RewardsSelectedFragment,
            "reward_selected",
        )
    }

    /**
     * Offers a single "Gift Card" choice; picking it re-applies the current selection the same way
     * observePrize does.
     */
    override fun showGiftCardPicker() {
        val context = context ?: return
        val title = getString(R.string.rewards)
        val items = arrayOf("Gift Card")

        DialogHelper.showChoiceDialog(context, title, items, object : DialogHelper.ChoiceListener {
            override fun onChoice(selected: String) {
                if (selected == "Gift Card")
                    viewModel.currentSelection()?.let {
                        when (val option = viewModel.findPrize(it)) {
                            is Prize -> {
                                binding?.setPrize(option)
                                applyPrize(option)
                            }
                        }
                    }
            }
        })
    }
}
