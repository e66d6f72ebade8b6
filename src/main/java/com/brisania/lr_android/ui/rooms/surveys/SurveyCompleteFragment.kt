/*
 * Shows the survey-complete screen and reports the finished survey to SurveysViewModel at most
 * once per set of fragment arguments. onCreateView inflates the data binding and binds the
 * fragment itself, so the layout can read loading and call navigateHome. onViewCreated then tracks
 * the shown event and parses query parameters from the survey Uri in the arguments. Unless the
 * arguments are already marked as handled, it posts the completion, and the view model callback
 * only records a success or failure event. Parsing also picks the loading animation by build
 * flavor, which needs the binding that onCreateView stores.
 */
package com.brisania.lr_android.ui.rooms.surveys

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.helpers.surveys.SurveysViewModel
import com.brisania.lr_android.utils.EventTracker
import common.AnimationAssets as LoadingAnimations
import app.NavigationHelper
import common.DeepLinkParser as SurveyUriParser
import com.brisania.rewarded_play.BuildConfig
import com.brisania.rewarded_play.R
import databinding.SurveyCompleteBinding
import androidx.navigation.fragment.NavHostFragment
import javax.inject.Inject

class SurveyCompleteFragment : BaseSurveyFragment() {

    @Inject
    internal lateinit var eventTracker: EventTracker

    /**
     * activityViewModels shares one SurveysViewModel instance among fragments of the same
     * activity.
     */
    private val viewModel: SurveysViewModel by activityViewModels()

    /**
     * The layout reads this through the bound fragment; it is true only for the flavors checked in
     * updateAnimation.
     */
    val loading = ObservableBoolean( false)

    private var viewCreated = ObservableBoolean(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SurveyCompleteBinding.inflate(inflater, container, false)
        // The binding must be stored here, because updateAnimation later casts getBinding() to
        // SurveyCompleteBinding during onViewCreated.
        setBinding(binding)
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
        (getBinding() as SurveyCompleteBinding).setFragment(this)

        return (getBinding() as SurveyCompleteBinding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        eventTracker.trackEvent(eventTracker.surveyCompleteShownEvent())
        viewCreated.set(true)

        val params = parseSurveyParams(arguments)
        // The arguments survive view recreation, so they record that this survey was already handled.
        if (arguments?.getBoolean("surveyHandled") != true) {
            arguments?.putBoolean("surveyHandled", true)
            handleSurvey(params)
        }
    }

    private fun handleSurvey(params: HashMap<String, String>) {
        val provider = params["provider"]
        // Without a provider parameter, nothing is posted and no event is tracked.
        val p = provider ?: return

        // Any provider other than innovatemr needs at least one parameter besides provider; for
        // example, a Uri with only provider=x gives a size of 1 and is tracked as a failed survey.
        if ((p != "innovatemr") && (params.size <= 1)) {
            eventTracker.trackEvent(eventTracker.surveyFailedEvent())
            return
        }

        viewModel.postSurveyCompletion(
            p,
            params,
            object : SurveysViewModel.SurveyCallback {
                override fun onError(error: String) {
                    eventTracker.trackEvent(eventTracker.surveyFailedEvent())
                }

                override fun onSuccess() {
                    eventTracker.trackEvent(eventTracker.surveySucceededEvent())
                }
            }
        )
    }

    private fun parseSurveyParams(arguments: Bundle?): HashMap<String, String> {
        updateAnimation()

        // A missing Uri and a null result from the parser both end in an empty map, which
        // handleSurvey drops because it holds no provider.
        arguments?.getParcelable<Uri?>("bundleSurveyUri")?.let {
            val params = SurveyUriParser.parseQueryParams(it)
            if (params != null) {
                return params
            }
        }

        return hashMapOf()
    }

    /**
     * Updates the loading animation based on the current BuildConfig.FLAVOR
     */
    private fun updateAnimation() {
        if (BuildConfig.FLAVOR == "play4" ||
            BuildConfig.FLAVOR == "rewarded-play" ||
            BuildConfig.FLAVOR == "rewarded-play-test") {
            (getBinding() as SurveyCompleteBinding).animationView.setAnimation(LoadingAnimations.loadingAnimation())
            loading.set(true)
        } else {
            loading.set(false)
        }
    }

    fun navigateHome() {
        // The home event is tracked before navigation starts, while the fragment is still the
        // current destination.
        eventTracker.trackEvent(eventTracker.surveyHomeEvent())
        NavigationHelper.navigate(NavHostFragment.findNavController(this), R.id.action_global_home, "home")
    }

    companion object{
    }
}
