/*
 * Shows the screen that follows a finished spiral challenge. It inflates the binding, hides the
 * action bar and passes itself to the binding. Once the view exists, it logs a view event, sizes
 * the star animation to the screen height and observes the challenge view model's completion
 * result. Each result is turned into a formatted points message and stored in messageData. The
 * action handler navigates to the home destination.
 */
package com.brisania.lr_android.ui.interstitials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import common.AnimationAssets
import o.ObservableFlag as BooleanHolder
import com.brisania.lr_android.viewmodels.SpiralViewModel as ChallengeViewModel
import com.brisania.lr_android.ui.rooms.surveys.setAnimation
import common.DeviceUtils
import common.AnalyticsViewModel as MessageSource
import app.NavigationHelper as NavigationUtils
import o.NumberFormatter
import o.SpannableFormatter
import o.SpiralChallengeCompletionBinding
import o.ObservableValue as ValueHolder

class SpiralChallengeCompletionFragment : BaseFragment<SpiralChallengeCompletionBinding>() {

    /**
     * Both view models come from activityViewModels, so they are the host activity's instances and
     * are shared with other fragments of that activity.
     */
    private val messageSource: MessageSource by activityViewModels()
    private val challengeViewModel: ChallengeViewModel by activityViewModels()

    @JvmField
    val loaded = BooleanHolder(false)

    private val _messageData = ValueHolder<CharSequence>()
    val messageData: ValueHolder<CharSequence> get() = _messageData

    private val _animationReady = BooleanHolder(false)
    /**
     * Exposes the private ready flag, which only setupAnimation sets, and only to true.
     */
    val completedFlag: BooleanHolder get() = _animationReady

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SpiralChallengeCompletionBinding.inflate(inflater, container, false)

        (activity as AppCompatActivity?)?.supportActionBar?.hide()

        binding?.setSpiralChallengeCompletion(this)
        // The non-null assertion relies on the assignment a few lines above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        messageSource.logEvent("spiral_completion_viewed", "pusher")

        setupAnimation()

        observeCompletionMessage()
    }

    override fun releaseViews() {
        // Detaches the observer that observeCompletionMessage attached for this view lifecycle
        // owner.
        challengeViewModel.completionResult().removeObservers(viewLifecycleOwner)
    }

    private fun setupAnimation() {
        binding?.let { b ->
            b.starAnimation?.let { animView ->
                animView.setAnimation(AnimationAssets.completionAnimation())
                val params = animView.layoutParams as ViewGroup.MarginLayoutParams

                if (DeviceUtils.isTablet(animView.resources)) {
                    animView.scaleType = ImageView.ScaleType.FIT_CENTER
                    // Tablets get 60% of the screen height with no top margin, phones get 50%; for
                    // a 2000 px tall screen that is 1200 px or 1000 px.
                    params.height = (animView.resources.displayMetrics.heightPixels * 0.6).toInt()
                    params.topMargin = 0
                } else {
                    params.height = (animView.resources.displayMetrics.heightPixels * 0.5).toInt()
                }
                animView.layoutParams = params
            }
        }
        // Mark animation as ready
        _animationReady.set(true)
    }

    fun observeCompletionMessage() {
        challengeViewModel.completionResult().observe(viewLifecycleOwner) { result ->
            context?.let { ctx ->
                // Get the points from the result
                val basePoints = result?.basePoints ?: 0
                val bonusPoints = result?.additionalPoints ?: 0

                // Format the message
                val messageText = ctx.getString(R.string.spiral_completion_message_formatted,
                    NumberFormatter.number(basePoints),
                    NumberFormatter.number(bonusPoints))

                val formattedMessage = SpannableFormatter.buildSpannable(messageText, ctx)

                _messageData.set(formattedMessage)
            }
        }
    }

    fun onActionClicked() {
        // Goes to homeFragment through the helper, together with the "home" argument.
        NavigationUtils.navigate(findNavController(), R.id.homeFragment, "home")
    }
}
