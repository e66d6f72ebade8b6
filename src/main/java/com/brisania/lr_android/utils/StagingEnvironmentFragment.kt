/*
 * Lets the user switch six backend URLs on or off as environment overrides, with one switch for
 * each URL. When the view is created, each switch is first set from the stored flag for its URL,
 * and only after that are the listeners attached. Toggling a switch passes the new state to the
 * injected interceptor, saves it in SharedPreferencesStorage under the same URL, and then works
 * out across all six switches whether any override is on. The URL strings are the shared keys that
 * link storage and the interceptor.
 */
package com.brisania.lr_android.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import interceptors.EnvironmentSelectionInterceptor
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.rewarded_play.R
import databinding.StagingEnvironmentBinding
import javax.inject.Inject

class StagingEnvironmentFragment : BaseFragment<StagingEnvironmentBinding>() {

    /**
     * Injected, and it must be set before any switch is toggled, because reading an unset lateinit
     * property throws.
     */
    @Inject
    lateinit var environmentSelectionInterceptor: EnvironmentSelectionInterceptor

    /**
     * Injected. restoreToggleStates reads it during onViewCreated, so injection has to happen
     * before then.
     */
    @Inject
    lateinit var storage: SharedPreferencesStorage

    /**
     * Each URL string is the key given to both storage and the interceptor. Changing one leaves
     * any flag saved under the old string unread.
     */
    private val primaryApiUrl  = "https://api.appbackend.example/"
    private val engageUrl      = "https://engage-network.platform.example/"
    private val eventsUrl      = "https://events.platform.example/"
    private val surveysUrl     = "https://surveys.platform.example/api/v1/"
    private val messagingUrl   = "https://messaging.platform.example/"
    private val platformApiUrl = "https://api.platform.example/"

    private fun restoreToggleStates() {
        binding.primaryApiSwitch.isChecked = isUrlEnabled(primaryApiUrl)
        binding.engageSwitch.isChecked = isUrlEnabled(engageUrl)
        binding.eventsSwitch.isChecked = isUrlEnabled(eventsUrl)
        binding.surveysSwitch.isChecked = isUrlEnabled(surveysUrl)
        binding.messagingSwitch.isChecked = isUrlEnabled(messagingUrl)
        binding.platformApiSwitch.isChecked = isUrlEnabled(platformApiUrl)
    }

    // Tells the interceptor whether at least one environment override is switched on
    private fun updateAnyEnvironmentEnabled() {
        // Reads all six switches after the change has been applied. For example, turning off the
        // only enabled switch gives false.
        val anyEnabled = binding.primaryApiSwitch.isChecked || binding.engageSwitch.isChecked ||
                binding.eventsSwitch.isChecked || binding.surveysSwitch.isChecked ||
                binding.messagingSwitch.isChecked || binding.platformApiSwitch.isChecked

        // Uses the class-level setter, not the injected instance that receives the per-URL flags.
        EnvironmentSelectionInterceptor.setAnyEnvironmentEnabled(anyEnabled)
    }

    private fun isUrlEnabled(url: String): Boolean {
        return storage.isUrlEnabled(url)
    }

    private fun saveUrlEnabled(url: String, enabled: Boolean) {
        storage.setUrlEnabled(url, enabled)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false, so the inflated root is returned and the fragment's container
        // adds it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_staging_environment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before any listener is attached, so restoring the saved states calls neither
        // storage nor the interceptor.
        restoreToggleStates()

        binding.primaryApiSwitch.setOnCheckedChangeListener { _, isChecked ->
            environmentSelectionInterceptor.setUrlEnabled(primaryApiUrl, isChecked)
            // The order is: interceptor first, then persistence, then the aggregate. The five
            // listeners below follow the same order.
            saveUrlEnabled(primaryApiUrl, isChecked)
            updateAnyEnvironmentEnabled()
        }

        binding.engageSwitch.setOnCheckedChangeListener { _, isChecked ->
            environmentSelectionInterceptor.setUrlEnabled(engageUrl, isChecked)
            saveUrlEnabled(engageUrl, isChecked)
            updateAnyEnvironmentEnabled()
        }

        binding.eventsSwitch.setOnCheckedChangeListener { _, isChecked ->
            environmentSelectionInterceptor.setUrlEnabled(eventsUrl, isChecked)
            saveUrlEnabled(eventsUrl, isChecked)
            updateAnyEnvironmentEnabled()
        }

        binding.surveysSwitch.setOnCheckedChangeListener { _, isChecked ->
            environmentSelectionInterceptor.setUrlEnabled(surveysUrl, isChecked)
            saveUrlEnabled(surveysUrl, isChecked)
            updateAnyEnvironmentEnabled()
        }

        binding.messagingSwitch.setOnCheckedChangeListener { _, isChecked ->
            environmentSelectionInterceptor.setUrlEnabled(messagingUrl, isChecked)
            saveUrlEnabled(messagingUrl, isChecked)
            updateAnyEnvironmentEnabled()
        }

        binding.platformApiSwitch.setOnCheckedChangeListener { _, isChecked ->
            environmentSelectionInterceptor.setUrlEnabled(platformApiUrl, isChecked)
            saveUrlEnabled(platformApiUrl, isChecked)
            updateAnyEnvironmentEnabled()
        }
    }
}
