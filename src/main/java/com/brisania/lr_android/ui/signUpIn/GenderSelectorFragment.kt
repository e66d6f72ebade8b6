/*
 * Runs the sign-up step where the user picks one of two gender options, then saves the choice and
 * moves on to birth-year selection. After the view is created, an intro animation hands off to the
 * dressing room animation, and each dressing room frame runs onLoadingAnimationUpdate. That method
 * pauses at frame 87 and reveals the options. A tap calls selectGender, which resumes the
 * animation and starts the save. Navigation waits for two events in either order, the save
 * finishing and the animation ending, which are coordinated through status and dressingRoomEnded.
 */
package com.brisania.lr_android.ui.signUpIn

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.utils.NavigationHelper
import com.brisania.lr_android.viewmodels.GenderSelectorViewModel
import com.brisania.lr_android.viewmodels.InitializationViewModel
import com.brisania.lr_android.viewmodels.PointsViewModel
import com.brisania.rewarded_play.R
import com.google.android.material.snackbar.Snackbar
import databinding.FragmentGenderSelectorBinding

class GenderSelectorFragment : BaseGenderSelectorFragment() {

    private lateinit var genderBinding: FragmentGenderSelectorBinding

    /**
     * Scoped to the activity, so the points and member state updated after a save are shared
     * beyond this fragment. genderViewModel below lives only as long as this fragment.
     */
    private val initViewModel: InitializationViewModel by activityViewModels()
    private val pointsViewModel: PointsViewModel by activityViewModels()
    private val genderViewModel: GenderSelectorViewModel by viewModels()

    /**
     * selectGender compares only against femaleValue; any other string picks the male dressing
     * room animation.
     */
    val maleValue: String = "male"
    val femaleValue: String = "female"

    /**
     * Takes "loading" from start and onPause, "ready" from a successful save, and "failed" from a
     * failed one. The dressing room's end listener reads it to decide between navigating, waiting
     * or showing an error.
     */
    private var status: String = "loading"
    /**
     * Set before the animation resumes so onLoadingAnimationUpdate stops pausing at frame 87. It
     * is cleared only in onPause.
     */
    private var isSaving: Boolean = false
    /**
     * Set when the dressing room animation ends and cleared when a new selection starts, so a save
     * that succeeds afterwards knows whether it must navigate itself.
     */
    private var dressingRoomEnded: Boolean = false

    /**
     * Leaves exactly one of the two intro overlay and animation pairs in place by hiding the other
     * pair, returning as soon as one branch has done so.
     */
    private fun applyFlavorVisibility() {
        // Hide the intro views that belong to the other app variants
        if ("rewarded-play" == "play4") {
            genderBinding.rewardedPlayIntroOverlay.visibility = View.GONE
            genderBinding.rewardedPlayIntroAnimation.visibility = View.GONE
            return
        }

        if ("rewarded-play" == "rewarded-play") {
            genderBinding.defaultIntroOverlay.visibility = View.GONE
            genderBinding.defaultIntroAnimation.visibility = View.GONE
            return
        }

        genderBinding.rewardedPlayIntroOverlay.visibility = View.GONE
        genderBinding.rewardedPlayIntroAnimation.visibility = View.GONE
    }

    fun selectGender(gender: String) {
        // Must come before the animation resumes at frame 87; otherwise the next update would see
        // frame 87 and pause again.
        isSaving = true

        // Options are locked while saving, and only onFailure unlocks them, so a second tap cannot
        // start a parallel save.
        genderBinding.firstGenderOption.isClickable = false
        genderBinding.secondGenderOption.isClickable = false

        genderBinding.firstGenderIcon.visibility = View.INVISIBLE
        genderBinding.secondGenderIcon.visibility = View.INVISIBLE

        if (gender == femaleValue) {
            genderBinding.dressingRoomAnimation.setAnimation(R.raw.female_dressing_room)
        } else {
            genderBinding.dressingRoomAnimation.setAnimation(R.raw.male_dressing_room)
        }

        // Restarts playback from the exact frame where onLoadingAnimationUpdate paused, continuing
        // past it to the end.
        genderBinding.dressingRoomAnimation.frame = 87
        dressingRoomEnded = false
        genderBinding.dressingRoomAnimation.resumeAnimation()

        val snackbar = Snackbar.make(requireView(), R.string.saving, Snackbar.LENGTH_INDEFINITE)
        snackbar.show()

        genderViewModel.setGender(requireContext(), gender, object : GenderSelectorViewModel.Callback {
            override fun onSuccess(member: Member) {
                snackbar.dismiss()
                pointsViewModel.setPoints(member.points)
                initViewModel.updateMemberState(member)
                status = "ready"
                // Covers a save finishing after the animation already ended. The isAdded check
                // keeps a late callback from navigating a fragment that is no longer attached.
                if (dressingRoomEnded && isAdded) {
                    NavigationHelper.navigate(
                        NavHostFragment.findNavController(this@GenderSelectorFragment),
                        R.id.action_genderSelectorFragment_to_birthYearSelectorFragment,
                        "birthYear/Selection"
                    )
                }
            }

            override fun onFailure() {
                // With status "failed", the end listener shows a problem message instead of
                // navigating.
                status = "failed"

                genderBinding.firstGenderOption.isClickable = true
                genderBinding.secondGenderOption.isClickable = true
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        genderBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_gender_selector,
            container,
            false
        )

        // Exposes this fragment to the layout's genderBinding expressions.
        genderBinding.setFragment(this)

        return genderBinding.root
    }

    override fun onPause() {
        super.onPause()

        // Resets the flow so that when the user returns, the animation can pause again and a new
        // save starts from "loading".
        isSaving = false
        status = "loading"

        // Hides the dressing room behind its placeholder, the reverse of the swap done when an
        // intro animation ends.
        genderBinding.dressingRoomAnimation.setAlpha(0f)
        genderBinding.dressingRoomPlaceholder.setAlpha(1f)

        // Frame 86 is one before the pause frame 87, so onLoadingAnimationUpdate can pause there
        // again and reveal the options.
        genderBinding.dressingRoomAnimation.frame = 86
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyFlavorVisibility()

        sharedElementEnterTransition = TransitionInflater
            .from(requireContext())
            .inflateTransition(android.R.transition.no_transition)

        // Called on every view creation, including a return from the back stack.
        genderViewModel.beginGenderSelection()

        // The options container starts with stay_out; onLoadingAnimationUpdate later sets its
        // alpha to 1 and replaces this with slide_in_slow at frame 87.
        genderBinding.genderOptionsContainer.startAnimation(
            AnimationUtils.loadAnimation(requireContext(), R.anim.stay_out)
        )

        (requireActivity() as AppCompatActivity).supportActionBar?.show()
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(null)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // Runs on every animation frame, which is what lets the pause at frame 87 happen.
        genderBinding.dressingRoomAnimation.addAnimatorUpdateListener { animation ->
            onLoadingAnimationUpdate(animation)
        }

        genderBinding.dressingRoomAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Recorded first so that a save finishing later still navigates from onSuccess.
                dressingRoomEnded = true
                // Navigation happens only after a successful save; a save still loading navigates
                // from its own success instead.
                when (status) {
                    "ready" -> NavigationHelper.navigate(
                        NavHostFragment.findNavController(this@GenderSelectorFragment),
                        R.id.action_genderSelectorFragment_to_birthYearSelectorFragment,
                        "birthYear/Selection"
                    )
                    "loading" -> Unit
                    else -> if (isAdded) {
                        // The show is wrapped so that an exception is logged instead of crashing.
                        try {
                            Snackbar.make(requireView(), R.string.there_was_a_problem, Snackbar.LENGTH_SHORT).show()
                        } catch (exception: Exception) {
                            ErrorLogger.log(this, exception)
                        }
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        genderBinding.defaultIntroAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Swaps by alpha rather than visibility: the dressing room appears while the intro
                // and placeholder fade out. The rewarded-play listener below does the same for its
                // own intro.
                genderBinding.dressingRoomAnimation.setAlpha(1f)
                genderBinding.defaultIntroAnimation.setAlpha(0f)
                genderBinding.dressingRoomPlaceholder.setAlpha(0f)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        genderBinding.rewardedPlayIntroAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                genderBinding.dressingRoomAnimation.setAlpha(1f)
                genderBinding.rewardedPlayIntroAnimation.setAlpha(0f)
                genderBinding.dressingRoomPlaceholder.setAlpha(0f)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Hides any intro overlay on the first frame. Unless a save is running, it pauses exactly at
     * frame 87, unlocks and shows both option icons, and slides the options container in. A frame
     * that is never reported as 87 does not trigger the reveal.
     */
    private fun onLoadingAnimationUpdate(animation: ValueAnimator) {
        if (genderBinding.rewardedPlayIntroOverlay.visibility == View.VISIBLE) {
            genderBinding.rewardedPlayIntroOverlay.visibility = View.GONE
        }

        if (genderBinding.defaultIntroOverlay.visibility == View.VISIBLE) {
            genderBinding.defaultIntroOverlay.visibility = View.GONE
        }

        // During a save, playback runs to the end so the end listener can fire.
        if (isSaving) return

        if (genderBinding.dressingRoomAnimation.frame == 87) {
            genderBinding.defaultIntroOverlay.visibility = View.GONE
            genderBinding.rewardedPlayIntroOverlay.visibility = View.GONE

            genderBinding.dressingRoomAnimation.pauseAnimation()

            genderBinding.firstGenderOption.isClickable = true
            genderBinding.secondGenderOption.isClickable = true

            genderBinding.firstGenderIcon.visibility = View.VISIBLE
            genderBinding.secondGenderIcon.visibility = View.VISIBLE

            genderBinding.firstGenderIcon.playAnimation()
            genderBinding.secondGenderIcon.playAnimation()

            genderBinding.genderOptionsContainer.alpha = 1f

            genderBinding.genderOptionsContainer.startAnimation(
                AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_slow)
            )
        }
    }

    companion object
}
