/*
 * Shows the three-step onboarding challenge tile and puts in the child fragment for the current
 * step. onCreateView inflates the binding and reads the step from the serialized onboarding data
 * in the arguments. onViewCreated then sets the progress and fills the three challenge cards from
 * the onboarding_steps feature in the shared MainViewModel config. It also replaces the step's
 * container with that step's fragment, passing the same arguments on. releaseViews clears the kept
 * arguments and step.
 */
package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.lr_android.ui.rooms.tiles.elite.EliteJoinedTileFragment
import com.brisania.lr_android.ui.rooms.tiles.elite.EliteTileV2Fragment
import com.brisania.rewarded_play.R
import androidx.core.content.ContextCompat
import o.NumberFormatter as CardCountFormatter
import o.ElementFollowStepItemV2Binding as ChallengeCardBinding
import o.OnboardingChallengesV2Binding as FragmentOnboardingChallengeTileV2Binding
import com.brisania.lr_android.viewmodels.MainViewModel
import o.InitializerViewModelFactory as OnboardingData
import app.OnboardingStepFeatureData as OnboardingStepsData
import o.NumberFormatter as PointsFormatter

class OnboardingChallengeTileV2 : BaseFragment<FragmentOnboardingChallengeTileV2Binding>() {
    //region Member Variables and Initializers
    private val viewModel by activityViewModels<MainViewModel>()
    /**
     * Kept from onCreateView so that onViewCreated can hand it to the step's child fragment.
     */
    private var savedArguments: Bundle? = null
    /**
     * Step read from the onboarding data; it is null when the arguments hold none.
     */
    private var currentStep: Int? = null
    private var cachedTitle: String? = null

    //endregion

    //region - Base Override Functions
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingChallengeTileV2Binding.inflate(inflater, container, false)
        restoreArguments(arguments)
        return binding!!.root
    }

    /**
     * Clears the kept state before the base class releases its views; onCreateView reads it again
     * from the arguments.
     */
    override fun releaseViews() {
        currentStep = null
        savedArguments = null
        cachedTitle = null
        super.releaseViews()
    }

    //endregion

    //region - Arguments Functions

    private fun restoreArguments(bundle: Bundle?) {
        this.savedArguments = bundle
        val onboardingData = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            bundle?.getSerializable("bundle_onboarding_data") as OnboardingData?
        } else {
            bundle?.getSerializable("bundle_onboarding_data", OnboardingData::class.java)
        }
        currentStep = onboardingData?.step
    }

    //endregion

    //region - Override Functions
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing step becomes -1, which matches no branch below, so no child fragment is added
        // and no card counts as done.
        val step = currentStep ?: -1
        binding?.progress = step
        updateChallengeItems(step)
        // Child transactions run only while the fragment is attached and only when arguments were
        // present.
        if (isAdded) {
            savedArguments?.let bundle@ { bundle ->
                when (step) {
                    // Steps 1 and 2 each put their own fragment in their own container and enable
                    // the next button. The bundle is passed on so that the child can read the same
                    // onboarding data.
                    1 -> {
                        childFragmentManager.beginTransaction().apply {
                            replace(R.id.step1_onboarding_containerView,
                                OnboardingInstallChallengeV2Fragment::class.java,
                                bundle,
                                "OnboardingInstallChallengeV2Fragment")
                            commit()
                        }
                        binding?.nextEnabled = true
                    }
                    2 -> {
                        childFragmentManager.beginTransaction().apply {
                            replace(R.id.step2_onboarding_containerView,
                                OnboardingChallengeGroupFragment::class.java,
                                bundle,
                                "OnboardingChallengeGroupFragment")
                            commit()
                        }
                        binding?.nextEnabled = true
                    }
                    // Step 3 disables the next button. In one transaction it adds the usage
                    // fragment plus one of two elite tiles, chosen by viewModel.isEliteJoined();
                    // the elite tiles get no arguments.
                    3 -> {
                        binding?.nextEnabled = false
                        childFragmentManager.beginTransaction().apply {
                            replace(R.id.step3_onboarding_containerView,
                                OnboardingAppUsageFragment::class.java,
                                bundle,
                                "OnboardingAppUsageFragment")
                            if (viewModel.isEliteJoined()) {
                                replace(R.id.elite_onboarding_containerView, EliteJoinedTileFragment::class.java, null, "EliteJoinedTile")
                            } else {
                                replace(R.id.elite_onboarding_containerView, EliteTileV2Fragment::class.java, null, "EliteTile")
                            }
                            commit()
                        }
                    }
                }
            }
        }
    }

    /**
     * The cards are left untouched when the config has no onboarding_steps feature or that feature
     * has no data. The card-count text is set in either case.
     */
    private fun updateChallengeItems(step: Int) {
        viewModel.config.features.find { it.slug == "onboarding_steps" }?.let {
            it.featureData?.let { featureData ->
                val mce = featureData as OnboardingStepsData
                // Cards are indexed 0 to 2 below, and items 0 to 2 of the feature data are read.
                // The feature data must therefore hold at least three items. A null binding leaves
                // this list short, and the indexing then throws.
                val cards = arrayListOf<ChallengeCardBinding>()
                binding?.onboardingChallengeItem1?.let(cards::add)
                binding?.onboardingChallengeItem2?.let(cards::add)
                binding?.onboardingChallengeItem3?.let(cards::add)
                // Each card shows its item's points with a leading plus sign, along with its
                // item's title.
                cards[0].setPoints("+${PointsFormatter.format(mce.items[0].points)}")
                cards[0].setTitle(mce.items[0].title)
                // The second and third cards get fixed durations of 60 and 6 minutes; the first
                // card gets none.
                cards[1].setDuration(
                    context?.getString(R.string.x_min, 60)
                )
                cards[1].setPoints("+${PointsFormatter.format(mce.items[1].points)}")
                cards[1].setTitle(mce.items[1].title)
                cards[2].setDuration(
                    context?.getString(R.string.x_min, 6)
                )
                cards[2].setTitle(mce.items[2].title)
                cards[2].setPoints("+${PointsFormatter.format(mce.items[2].points)}")
                cards.forEachIndexed { index, challengeCardView ->
                    challengeCardView.setCurrentStep(step)
                    challengeCardView.setStepNumber(index + 1)
                    // A card counts as done when the step is past its number. At step 3, cards 1
                    // and 2 (indices 0 and 1) switch to a horizontal layout with a white badge and
                    // yellow text, while card 3 keeps its default look.
                    if (step > index + 1) {
                        challengeCardView.cardContainer.setOrientation(LinearLayout.HORIZONTAL)
                        challengeCardView.stepBadge.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE))
                        challengeCardView.stepBadge.setTextColor(ContextCompat.getColor(requireContext(), R.color.yellow))
                    }
                }
            }
        }
        // Formats the card count from the view model into the spinning-card label; with no context
        // the label is set to null.
        binding?.spinningCard?.text = context?.getString(
            R.string._5_card,
            CardCountFormatter.format(viewModel.cardInfo)
        )
    }

    //endregion
}
