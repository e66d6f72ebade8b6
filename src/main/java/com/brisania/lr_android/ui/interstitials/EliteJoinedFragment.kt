/*
 * Shows the elite-joined screen: it sizes the animation view for the device, fills the title text
 * and logs a view event. After a 2000 ms delay it registers a callback on the activity-scoped
 * MessageSource, and either outcome sets updateDoneFlag. The binding gets the fragment as owner,
 * which gives it access to the public flags and navigateHome.
 */
package com.brisania.lr_android.ui.interstitials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import common.AppLogger
import common.DeviceUtils
import o.EliteJoinedBinding as FragmentEliteJoinedBinding
import common.AnalyticsViewModel as MessageSource
import app.NavigationHelper
import o.AnimationProvider
import o.NumberFormatter
import o.ValueFormatter
import o.ObservableFlag
import androidx.navigation.fragment.NavHostFragment
import androidx.appcompat.app.AppCompatActivity

class EliteJoinedFragment : BaseFragment<FragmentEliteJoinedBinding>() {

    private val viewModel by activityViewModels<MessageSource>()
    val updateDoneFlag: ObservableFlag = ObservableFlag(false)
    val animationDoneFlag: ObservableFlag = ObservableFlag(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEliteJoinedBinding.inflate(inflater, container, false)
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
        binding?.owner = this
        return binding!!.root
    }

    /**
     * On a tablet the view takes 60% of the screen height with no top margin, otherwise 50% with
     * its margins kept; for example, a 2000 px screen gives 1200 or 1000 px.
     */
    private fun animateLayout() {
        binding?.animation?.apply {
            setAnimation(AnimationProvider.getAnimation())
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Tablets show the animation larger and flush to the top
                if (DeviceUtils.isTablet(resources)) {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    height = (resources.displayMetrics.heightPixels * 0.6).toInt()
                    topMargin = 0
                } else {
                    height = (resources.displayMetrics.heightPixels * 0.5).toInt()
                }
            }.also {
                // Assigning the params back makes the view apply the new size.
                layoutParams = it
            }
        }
        // Set right after setup, not when any animation finishes.
        animationDoneFlag.set(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animateLayout()
        binding?.title?.text = getString(
            R.string.elite_joined_body,
            NumberFormatter.format(45000),
            ValueFormatter.format(viewModel.eliteMembership)
        )
        viewModel.trackEvent("elite_joined_viewed", "pusher")
        TaskScheduler.postDelayed({
            // The isAdded check skips registration if the fragment has left its activity during
            // the delay.
            if (isAdded) {
                viewModel.setCallback(object: MessageSource.Callback {
                    // Inside this object expression, this is the callback object, which is what
                    // AppLogger receives.
                    override fun succeeded() {
                        AppLogger.log(this, "Elite Member Update Data Success")
                        updateDoneFlag.set(true)
                    }
                    override fun failed() {
                        AppLogger.log(this, "Elite Member Update Data Failure")
                        // Failure also sets the flag, so it marks that the update attempt has
                        // ended, not that it succeeded.
                        updateDoneFlag.set(true)
                    }
                })
            }
        }, 2000L)
    }

    fun navigateHome() {
        NavigationHelper.navigate(
            NavHostFragment.findNavController(this),
            R.id.homeFragment
        )
    }
}
