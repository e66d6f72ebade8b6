/*
 * Shows the user's current prize through data binding: the layout binds to this fragment, and a
 * loaded reward state from the activity-scoped view model fills the observable image, name and
 * points fields. Observation starts in onViewCreated on the view lifecycle and is removed in
 * releaseViews.
 */
package com.brisania.lr_android.ui.rooms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.rewarded_play.R
import common.AppLogger as DebugLogger
import o.FragmentMyPrizeBinding as MyPrizeBinding
import o.ObservableFlag
import o.ObservableValue
import common.RewardViewModel as PrizeDialogViewModel
import common.PrizeFormatter
import core.CurrencySymbols as RewardFormatter
import common.RewardLoaded
import common.RewardViewModel

internal class MyPrizeFragment : BaseFragment<MyPrizeBinding>() {
    private val rewardViewModel: RewardViewModel by activityViewModels()
    private val dialogViewModel: PrizeDialogViewModel by activityViewModels()

    /**
     * These are public so the layout bound in onCreateView can read them. They stay empty, with
     * hasReward true, until the first loaded state arrives.
     */
    val image = ObservableValue("")
    val rewardName = ObservableValue("")
    val points = ObservableValue("")
    val hasReward = ObservableFlag(true)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MyPrizeBinding.inflate(inflater, container, false)
        // Binding the fragment itself exposes the observable fields below to the layout
        // expressions.
        binding?.setFragment(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeReward()
    }

    override fun releaseViews() {
        // This drops the observer that observeReward registered with the same view lifecycle
        // owner.
        rewardViewModel.rewardState.removeObservers(viewLifecycleOwner)
    }

    private fun observeReward() {
        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed.
        // States other than RewardLoaded leave every field unchanged.
        rewardViewModel.rewardState.observe(viewLifecycleOwner) {
            it?.let { state ->
                if (state is RewardLoaded) {
                    // Points and image update even when no reward is selected below.
                    points.set(PrizeFormatter.formatPoints(state.points))
                    image.set(state.image)
                    rewardViewModel.rewardInfo?.let { reward ->
                        hasReward.set(true)
                        context?.let { nCtx ->
                            rewardName.set(
                                nCtx.getString(
                                    R.string.reward_name_with_price_formatted,
                                    reward.name,
                                    RewardFormatter.symbolForRegion(dialogViewModel.currency),
                                    PrizeFormatter.formatPrice(reward.price)
                                )
                            )
                        }
                    } ?: run {
                        // No selected reward, or no context to format its name
                        hasReward.set(false)
                        DebugLogger.log(this@MyPrizeFragment, "Your Current Reward Not working Cause : No Selected Card")
                    }
                }
            } ?: run {
                // A null state hides the reward without touching the other fields.
                hasReward.set(false)
            }
        }
    }

}
