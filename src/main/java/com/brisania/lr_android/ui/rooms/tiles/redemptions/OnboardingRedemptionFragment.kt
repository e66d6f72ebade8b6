/*
 * Onboarding screen that lists the prizes passed through PrizeFilter with value 5, lets the user
 * pick one and redeems that prize's variant priced at 5.0. When the view is created, it attaches a
 * placeholder adapter and a swipe-to-refresh listener, then asks the activity-scoped rewards view
 * model for prizes. Both the success and failure callbacks pass their list to notifyPrizesLoaded.
 * That method filters the list, shows it or raises the empty flag, then posts finishLoading. The
 * selectedPrize field is shared between the list's selection callback and redeemPrize.
 */
package com.brisania.lr_android.ui.rooms.tiles.redemptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.dialogs.OptionsDialogFragment
import com.brisania.lr_android.ui.rooms.tiles.app_battle.withModel
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import common.AppLogger
import o.DialogButton
import o.DialogModel
import common.FragmentOnboardingRedemptionBinding
import androidx.navigation.fragment.NavHostFragment
import o.ObservableFlag
import common.OnPrizeSelectedListener
import common.PlaceholderAdapter
import app.Prize
import common.PrizeFilter
import com.brisania.lr_android.viewmodels.RewardsViewModel as PrizesViewModel
import common.RedemptionAdapter
import o.RedemptionDetailsInstructionsFragment
import app.Prize as RewardItem
import app.NavigationHelper as SafeNavigator
import common.SharedViewModel

class OnboardingRedemptionFragment : BaseFragment<FragmentOnboardingRedemptionBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Hands this fragment to the binding's fragment variable, through which the public flags
        // and the two public action methods are reachable from the binding.
        binding = FragmentOnboardingRedemptionBinding.inflate(inflater, container, false).also {
            it.fragment = this
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpAdapter()
        setUpRefresh()
        loadPrizes()
    }

    /**
     * Detaches adapters and the refresh listener so the views stop referencing this fragment's
     * objects.
     */
    override fun clearViews() {
        binding?.placeholder?.clean()
        binding?.recyclerView?.adapter = null
        binding?.recyclerViewPlaceholder?.adapter = null
        binding?.swipeRefresh?.setOnRefreshListener(null)
    }

    /**
     * The placeholder adapter goes on recyclerView; loaded prizes are attached to
     * recyclerViewPlaceholder in showPrizes.
     */
    private fun setUpAdapter() {
        context?.let { cx ->
            val adapter = PlaceholderAdapter(cx)
            binding?.recyclerView?.adapter = adapter
        }
    }

    private fun setUpRefresh() = binding?.swipeRefresh?.setOnRefreshListener {
        refreshPrizes()
    }

    private fun refreshPrizes() {
        loadPrizes()
        // The refresh spinner is hidden right after the load starts, not when it completes; the
        // placeholder loading view covers the wait.
        binding?.swipeRefresh?.isRefreshing = false
    }

    /**
     * Loading starts true and content starts false; loadPrizes and finishLoading flip these two
     * together, while emptyState is set only in notifyPrizesLoaded.
     */
    val emptyState: ObservableFlag = ObservableFlag(false)
    val loadingState: ObservableFlag = ObservableFlag(true)
    val contentState: ObservableFlag = ObservableFlag(false)

    private val viewModel: SharedViewModel by activityViewModels()

    private val prizesViewModel: PrizesViewModel by activityViewModels()

    private var selectedPrize: Prize? = null

    private fun loadPrizes() {
        contentState.set(false)
        loadingState.set(true)
        binding?.placeholder?.activateView(true)

        context?.let { cx ->
            prizesViewModel.loadPrizes(cx, listener = object :
                PrizesViewModel.LoadListener {
                override fun onSuccess(result: List<RewardItem>) {
                    notifyPrizesLoaded(result)
                }

                // The returned list is still passed on, so the screen leaves its loading state; an
                // empty list ends up showing the empty flag.
                override fun onFailure(result: List<RewardItem>) {
                    AppLogger.error(this, "Unable to load Prizes (5$ Gift cards)")
                    notifyPrizesLoaded(result)
                }
            })
        }
    }

    private  fun notifyPrizesLoaded(prizes: List<RewardItem>) {
        (prizesViewModel.selectedPrize().value as? Prize)?.let { prize ->
            selectedPrize = prize
        }
        toPrizes(prizes).let { loadedPrizes ->
            if (loadedPrizes.isEmpty()) {
                emptyState.set(true)
            } else {
                showPrizes(loadedPrizes)
                emptyState.set(false)
            }

        }

        // Posting defers finishLoading until after work already queued on that view, such as
        // handling the newly set adapter. This happens on both the empty and non-empty paths.
        binding?.recyclerViewPlaceholder?.post { finishLoading() }
    }

    private fun toPrizes(result: List<RewardItem>) = PrizeFilter.filterByValue(result, 5)

    private fun showPrizes(prizes: List<Prize>) {
        context?.let { cx ->
            selectedPrize = prizes[0]
            val selectedPosition = selectedPrize?.let { prizes.indexOf(it) } ?: 0

            RedemptionAdapter(
                cx, selectedPosition, object : OnPrizeSelectedListener {
                    override fun onPrizeSelected(id: String) {
                        binding?.openInstructionsLayout?.let { button ->
                            button.translationY(0, button.height)
                        }
                        // An id not in the shown list sets selectedPrize to null, and redeemPrize
                        // then does nothing.
                        selectedPrize = prizes.find { prize -> prize.id == id }
                    }
                }
            ).apply {
                setItems(prizes)
                binding?.recyclerViewPlaceholder?.adapter = this
            }
        }
    }

    fun openRedemptionInstructions() {
        RedemptionDetailsInstructionsFragment.show(
            requireActivity(),
            viewModel.redemptionDetails(),
            this
        )
    }

    /**
     * Does nothing without a selection. A variant with a null price counts as 0 and never matches
     * 5.0, and a prize with no matching variant gets the error dialog.
     */
    fun redeemPrize() {
        selectedPrize?.let { prize ->
            // Only the variant priced at 5.0 can be redeemed here
            prize.variants?.find { variant -> (variant.price ?: 0) == 5.0 }?.let { variant ->
                prizesViewModel.selectPrize(prize)
                // The prize and variant are stored in the view model before redeem starts.
                prizesViewModel.selectVariant(prize, variant)
                prizesViewModel.redeem(prize, variant, object : PrizesViewModel.RedeemListener {
                    override fun onComplete() {
                        // The callback can arrive after the fragment is detached, and
                        // findNavController needs an attached fragment.
                        if (!isAdded) return
                        SafeNavigator.navigate(
                            NavHostFragment.findNavController(this@OnboardingRedemptionFragment),
                            R.id.action_OnboardingRedemptionFragment_to_RedemptionFragment,
                            "redemption"
                        )
                    }
                })
            } ?: run {
                showErrorDialog()
            }
        }
    }

    private fun showErrorDialog() {
        // The dialog's single button has no action attached here; it only prompts the user to pick
        // another prize.
        OptionsDialogFragment().withModel(
            DialogModel(
                title = getString(R.string.whoops),
                message = getString(R.string.onboarding_redemption_error_subtitle),
                buttons = listOf(DialogButton(getString(R.string.make_another_selection)))
            )
        ).show(requireActivity().supportFragmentManager, "OnboardingRedemptionErrorDialog")
    }

    private fun finishLoading() {
        contentState.set(true)
        loadingState.set(false)
        binding?.placeholder?.deactivateView()
    }
}
