/*
 * Base fragment for onboarding steps that reads a step's serialized onboarding data from its
 * arguments. It exposes title, subtitle and step-number holders for data-bound layouts. onCreate
 * restores the data, and onViewCreated fills the holders once the view exists, so they stay at
 * their initial values until then. Subclasses can read onboardingData directly.
 */
package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import o.ObservableHolder
import o.InitializerViewModelFactory as OnboardingData
import shared.TextFormatter
import o.ObservableValue

open class OnboardingBaseFragment<T : ViewDataBinding> : BaseFragment<T>() {
    protected var onboardingData: OnboardingData? = null

    private val titleData = ObservableHolder<CharSequence>()
    val title: ObservableHolder<CharSequence>
        get() = titleData

    private val subtitleData = ObservableHolder<CharSequence>()
    val subtitle: ObservableHolder<CharSequence>
        get() = subtitleData

    private val stepNumberData = ObservableHolder<String>("")
    val stepNumber: ObservableHolder<String>
        get() = stepNumberData

    // The step's description and its locked message, which the challenge group and usage steps set.
    private val descriptionData = ObservableValue("")
    fun description(): ObservableValue<String> = descriptionData

    private val lockedMessageData = ObservableValue("")
    fun lockedMessage(): ObservableValue<String> = lockedMessageData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are kept across recreation, so they are read every time.
        restoreOnboardingData(arguments)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onComplete()
    }

    private fun restoreOnboardingData(bundle: Bundle?) {
        // Below Android 13 the untyped getSerializable is cast; from Android 13 on the typed
        // overload is used. Either way, a missing bundle or key leaves onboardingData null.
        onboardingData = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            bundle?.getSerializable("bundle_onboarding_data") as OnboardingData?
        } else {
            bundle?.getSerializable("bundle_onboarding_data", OnboardingData::class.java)
        }
    }

    private fun onComplete() {
        // Nothing is set when the fragment has no context.
        context?.let {
            updateTitle()
            updateSubtitle()
            // Missing data formats as step 0.
            stepNumber.set(getString(R.string.step_number_formatted, onboardingData?.step ?: 0))
        }
    }

    private fun updateTitle() {
        // A missing title becomes an empty string rather than leaving the holder unset.
        titleData.set(onboardingData?.title ?: "")
    }

    private fun updateSubtitle() {
        context?.let {
            // A missing subtitle is formatted from an empty string.
            subtitleData.set(TextFormatter.formatSubtitle(onboardingData?.subTitle ?: "", it))
        }
    }

    companion object
}
