/*
 * Shows a survey tile whose availability, lock state and survey buttons are driven by
 * activity-scoped models. onCreateView inflates the binding and hands it this fragment so the
 * layout can read the observable flags. onViewCreated then registers the fragment with the
 * viewability tracker, derives the flags from the stored "surveys" status, applies an optional
 * subtitle and wires the buttons. onTileViewed, from the interface given to the tracker, logs an
 * event with the current navigation label, and releaseViews undoes the tracker and listener setup.
 */
package com.brisania.lr_android.ui.rooms.tiles.surveys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import o.ObservableFlag
import common.FragmentTakeSurveyTileBinding
import androidx.navigation.fragment.NavHostFragment
import common.ViewableInterface as SetupCompletionListener
import common.SurveyTileViewModel
import common.surveyNames
import common.isSurveyEnabled
import common.openSurvey
import common.TileAnalytics
import common.getString
import common.logEvent
import common.TileButton

class TakeSurveyTileFragment : BaseFragment<FragmentTakeSurveyTileBinding>(),
    SetupCompletionListener{

    /**
     * Both view models are activity-scoped, so the same instances are shared with other fragments
     * of the host activity.
     */
    private val surveyViewModel: SurveyTileViewModel by activityViewModels()

    private val analytics: TileAnalytics by activityViewModels()

    /**
     * Read through the binding; available and locked come from the analytics status, and the three
     * done flags are set by updateButtons when that survey is enabled.
     */
    val available = ObservableFlag(true)
    val locked = ObservableFlag(false)
    val minoLinDone = ObservableFlag(false)
    val pollfishDone = ObservableFlag(false)
    val elviToDone = ObservableFlag(false)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTakeSurveyTileBinding.inflate(inflater, container, false)
        // Passing this fragment as a binding variable lets the layout read its flags.
        binding?.takeSurveyFragment = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.viewabilityTracker?.setViewableInterface(this)

        // A missing status counts as "not_available". For example, "locked" gives available=true
        // and locked=true, null gives both false, and any other string gives available=true and
        // locked=false.
        val status = analytics.getString("surveys") ?: "not_available"
        val isLocked = status == "locked"
        available.set(status != "not_available")
        locked.set(isLocked)

        // Only a non-empty subtitle swaps the header for the per-survey title and the given
        // subtitle; otherwise the layout's own text stays.
        arguments?.getString("subtitle")?.let { subtitle ->
            if (subtitle.isNotEmpty()) {
                binding?.headerView?.visibility = View.GONE
                binding?.titleView?.text = getString(R.string.each_completed_survey)
                binding?.subtitleView?.text = subtitle
            }
        }

        // Uses the local isLocked rather than the flag, so the buttons match the status just read.
        updateButtons(isLocked)
    }

    // Stops viewability tracking and detaches the survey button listeners.
    override fun releaseViews() {
        binding?.viewabilityTracker?.stop()
        binding?.minoLinButton?.setClickListener(null)
        binding?.pollfishButton?.setClickListener(null)
        binding?.elviToButton?.setClickListener(null)
    }

    private fun updateButtons(locked: Boolean) {
        // Names other than the three matched below are skipped, and each listener captures its own
        // name so a click opens that survey.
        surveyViewModel.surveyNames().forEach { name ->
            if (surveyViewModel.isSurveyEnabled(name)) {
                when (name) {
                    "minolin" -> {
                        minoLinDone.set(true)
                        if (locked) return
                        binding?.minoLinButton?.setClickListener(object :
                            TileButton.ClickListener {
                            override fun onClick() {
                                surveyViewModel.openSurvey(name)
                            }
                        })
                    }
                    "pollfish" -> {
                        pollfishDone.set(true)
                        if (locked) return
                        binding?.pollfishButton?.setClickListener(object :
                            TileButton.ClickListener {
                            override fun onClick() {
                                surveyViewModel.openSurvey(name)
                            }
                        })
                    }
                    "elvito" -> {
                        elviToDone.set(true)
                        if (locked) return
                        binding?.elviToButton?.setClickListener(object :
                            TileButton.ClickListener {
                            override fun onClick() {
                                surveyViewModel.openSurvey(name)
                            }
                        })
                    }
                }
            }
        }
    }

    override fun onTileViewed() {
        // A missing label becomes the string "null" through toString, so the event is still
        // logged.
        val name = NavHostFragment.findNavController(this).currentBackStackEntry?.destination?.label
        analytics.logEvent("survey_tile_viewed", name.toString())
    }
}
