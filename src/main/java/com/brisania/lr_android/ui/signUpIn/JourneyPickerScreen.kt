/*
 * Shows an onboarding list with two journey choices, "fast" and "hard", and preselects the one
 * formatted from the saved preference. Tapping a choice runs onPathSelected: it passes the choice
 * to the view model's selection object through a method obtained from Transport, records an
 * analytics event, and navigates on after 250 ms. While the view exists, the action bar is hidden
 * and back presses are consumed. The adapter is detached in onDestroyView, and the lambda field is
 * cleared in onDestroy.
 */
package com.brisania.lr_android.ui.signUpIn

import android.graphics.ImageFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import common.ChoiceAdapter
import common.DelayedExecutor
import app.Logger
import app.NavigationHelper
import common.ScreenJourneyPickerBinding
import common.SelectionFormatter
import common.Transport
import java.lang.reflect.Method

class JourneyPickerScreen : BaseFragment<ScreenJourneyPickerBinding>() {

    private val analyticsVM: AnalyticsViewModel by activityViewModels()

    /**
     * The isAdded guard skips logging, the hand-over, tracking and navigation when the choice
     * arrives after the fragment has been detached.
     */
    private var onPathSelected: ((String) -> Unit)? = { staticsAdapterPosition ->
        if (isAdded) {
            Logger.log(this, "Selected path: $staticsAdapterPosition")
            val selection = analyticsVM.selection
            // The selected path is handed over through a cached, reflectively resolved method.
            try {
                // A member cached under this key is used if there is one; otherwise loadMember
                // resolves it, declared with a single String parameter, and it is invoked on the
                // selection object.
                val cached = Transport.cachedMember(1630603456)
                ((cached ?: Transport.loadMember(
                    37 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    View.resolveSize(0, 0),
                    (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                    2074903954,
                    false,
                    "MediaBrowserCompatSearchResultReceiver",
                    arrayOf<Class<*>>(String::class.java)
                )) as Method).invoke(selection, staticsAdapterPosition)
            } catch (e: Throwable) {
                // Reflective invocation wraps the target's exceptions, so the cause is rethrown
                // instead; the exception then skips the tracking and navigation below.
                throw e.cause ?: e
            }
            // When there is no current back stack entry or destination, the safe-call chain yields
            // null, and toString turns it into the page value "null".
            analyticsVM.track(
                eventType = "earning_preference",
                eventExtras = hashMapOf<String, String>().apply {
                    this["k1"] = staticsAdapterPosition
                },
                page = NavHostFragment.findNavController(this)
                    .currentBackStackEntry
                        ?.destination
                        ?.label.toString()
            )
            // The 250 ms delay runs the navigation later, so isAdded is checked again because the
            // fragment may be detached by then.
            DelayedExecutor.execute({
                if (isAdded) NavigationHelper.navigate(
                    NavHostFragment.findNavController(this)
                )
            }, 250L)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored in the inherited field and later read as nullable by the other
        // callbacks.
        binding = ScreenJourneyPickerBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            (it as AppCompatActivity).supportActionBar?.hide()
            it.onBackPressedDispatcher.addCallback(
                viewLifecycleOwner, BackPressedCallback()
            )
        }
        analyticsVM.track(
            "journey_picker_viewed"
        )
        context?.let {
            val app = getString(R.string.app_name)
            binding?.message?.text =
                HtmlCompat.fromHtml(
                    it.getString(R.string.journey_picker_message, app),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
        }
        context?.let { c ->
            val adapter = ChoiceAdapter(c, onPathSelected)
            // The formatted saved preference marks which item starts out selected.
            adapter.selected = SelectionFormatter.format(analyticsVM.savedPreference())
            adapter.items.addAll(
                listOf(
                    "fast",
                    "hard"
                )
            )
            adapter.hasStableIds()
            binding?.list?.adapter = adapter
            binding?.list?.setHasFixedSize(true)
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter releases it, along with the context and lambda it was given, from
        // the view being destroyed, since the fragment can outlive its view.
        binding?.list?.adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        onPathSelected = null
        super.onDestroy()
    }

    // Consumes back presses so the user cannot leave this screen with the back button.
    private class BackPressedCallback :
        OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        }
    }
}
