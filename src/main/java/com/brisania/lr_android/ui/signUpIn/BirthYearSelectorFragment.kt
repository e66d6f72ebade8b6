/*
 * Lets the user pick a birth year between 1930 and 2010, shows a dance animation for the chosen
 * decade, and sends the year to the server. The layout binding holds a reference to this fragment,
 * and the picker and the decade buttons both call updateAnimation. submitBirthYear passes the
 * picker value to BirthYearSelectorViewModel with a callback. On success it stores the returned
 * points and member state in activity-scoped view models, logs a transition event and navigates
 * on. On error it re-enables the submit button.
 */
package com.brisania.lr_android.ui.signUpIn

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.utils.AppStateManager
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.utils.NavigationHelper
import com.brisania.lr_android.viewmodels.BirthYearSelectorViewModel
import com.brisania.lr_android.viewmodels.InitializationViewModel
import com.brisania.lr_android.viewmodels.PointsViewModel
import com.brisania.lr_android.viewmodels.RecruitViewModel
import com.brisania.rewarded_play.R
import com.brisania.rewarded_play.databinding.FragmentBirthYearSelectorBinding
import javax.inject.Inject

class BirthYearSelectorFragment: BaseFragment() {
    private lateinit var binding: FragmentBirthYearSelectorBinding
    /**
     * Activity-scoped, so these view models are shared with other screens in the same activity.
     */
    private val birthYearViewModel: BirthYearSelectorViewModel by activityViewModels()
    private val initializationViewModel: InitializationViewModel by activityViewModels()
    private val pointsViewModel: PointsViewModel by activityViewModels()
    private val recruitViewModel: RecruitViewModel by activityViewModels()
    /**
     * Set after the first updateAnimation call so the page event is logged once per fragment
     * instance.
     */
    private var pageTracked = false

    @Inject
    lateinit var eventTracker: EventTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_birth_year_selector, container, false)
        setBinding(binding)
        // Exposes this fragment to the layout's binding expressions.
        binding.fragment = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupPicker()
        birthYearViewModel.trackDecadeSelection("age_picker")

        binding.previousButton.setOnClickListener {
            // Step back to the start of the previous decade
            val subDiff = binding.picker.value % 10
            // Moves back to the start of the previous decade: 1987 gives subDiff 7 and steps back
            // 17 to 1970, while 1980 steps back 10 to 1970.
            if (subDiff == 0) {
                binding.picker.scrollByStep(false, 10)
            } else {
                binding.picker.scrollByStep(false, 10 + subDiff)
            }

            // The animation is chosen from the picker value read after the scroll call, minus 10.
            updateAnimation(binding.picker.value - 10)
        }

        binding.nextButton.setOnClickListener {
            // Step forward to the start of the next decade
            val subDiff = binding.picker.value % 10
            // Moves forward to the start of the next decade: 1987 steps forward 3 to 1990, while
            // 1990 steps forward 10 to 2000.
            if (subDiff == 0) {
                binding.picker.scrollByStep(true, 10)
            } else {
                binding.picker.scrollByStep(true, 10 - subDiff)
            }

            updateAnimation(binding.picker.value + 10)
        }
    }

    private fun setupPicker() {
        val typeface: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.tthoves_bold)

        binding.animationView.playAnimation()
        binding.picker.typeface = typeface
        binding.picker.selectedTypeface = typeface
        // The top year 2010 is caught by the final 2010 until 2021 bucket in updateAnimation.
        binding.picker.maxValue = 2010
        binding.picker.minValue = 1930
        binding.picker.setOnScrollListener { numberPicker, scrollState ->
            // Update once scrolling has come to rest
            if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
                updateAnimation(numberPicker.value)
            }
        }
    }

    private fun updateAnimation(year: Int) {
        // Decades are half-open ranges, so 1939 maps to dance30 and 1940 to dance40. A year
        // outside 1930 until 2021 keeps the current animation but still replays it.
        if (year in 1930 until 1940) {
            binding.animationView.setAnimation(R.raw.dance30)
        } else if (year in 1940 until 1950) {
            binding.animationView.setAnimation(R.raw.dance40)
        } else if (year in 1950 until 1960) {
            binding.animationView.setAnimation(R.raw.dance50)
        } else if (year in 1960 until 1970) {
            binding.animationView.setAnimation(R.raw.dance60)
        } else if (year in 1970 until 1980) {
            binding.animationView.setAnimation(R.raw.dance70)
        } else if (year in 1980 until 1990) {
            binding.animationView.setAnimation(R.raw.dance80)
        } else if (year in 1990 until 2000) {
            binding.animationView.setAnimation(R.raw.dance90)
        } else if (year in 2000 until 2010) {
            binding.animationView.setAnimation(R.raw.dance00)
        } else if (year in 2010 until 2021) {
            binding.animationView.setAnimation(R.raw.dance10)
        }
        if (!pageTracked) {
            eventTracker.trackEvent(eventTracker.getPageName(), "")
            pageTracked = true
        }
        binding.animationView.playAnimation()
    }

    fun submitBirthYear() {
        // The button stays disabled and the progress view visible until the callback ends. Only
        // onError restores them.
        binding.submitButton.isEnabled = false
        binding.progressView.visibility = View.VISIBLE
        // With no attached context, nothing is sent.
        context?.let { ctx ->
            birthYearViewModel.updateMemberOnServer(ctx, binding.picker.value, object : BirthYearSelectorViewModel.NetworkCallback {
                override fun onSuccess(member: Member) {
                    // The callback can arrive after the fragment is detached. In that case
                    // findNavController would throw, so the update and navigation are skipped.
                    if (isAdded) {
                        pointsViewModel.setPoints(member.points)
                        initializationViewModel.updateMemberState(member)

                        // Logs the previous page name together with the current navigation
                        // destination's label.
                        eventTracker.trackEvent(
                            eventTracker.getPreviousPageName(),
                            findNavController().currentBackStackEntry?.destination?.label.toString()
                        )

                        navigateNext()
                    }
                }

                // Shows the error through AppStateManager and restores the submit controls so the
                // user can retry.
                override fun onError() {
                    context?.let { ctx ->
                        AppStateManager.handleError(ctx)
                        resetSubmitState()
                    }
                }
            })
        }
    }

    private fun navigateNext() {
        // If a referrer was already sent, the user goes to recruit setup; otherwise to the
        // account-complete screen.
        if (recruitViewModel.isReferrerSent()) {
            NavigationHelper.navigate(
                findNavController(),
                R.id.action_global_recruitSetupFragment,
                "recruit_setup"
            )
        } else {
            NavigationHelper.navigate(
                findNavController(),
                R.id.action_birthYearSelectorFragment_to_accountSetupCompleteFragment,
                "accountComplete"
            )
        }
    }

    private fun resetSubmitState() {
        binding.submitButton.isEnabled = true
        // INVISIBLE rather than GONE keeps the progress view's layout space.
        binding.progressView.visibility = View.INVISIBLE
    }
}
