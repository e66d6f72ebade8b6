/*
 * Shows the survey-completion screen after a deep link, reports the completion for rewards and
 * sends the user home on OK. When the view is created, it logs a view event and sizes the
 * animation. It then turns the query parameters of the "bundleSurveyUri" argument into a map and
 * posts that map back with the provider name. A successful postback hands the parameter pairs to
 * the main view model's feed-rebuild data, while a failure only logs an event. The layout reaches
 * onOkClicked through the surveyCompletion variable set in onCreateView.
 */
package com.brisania.lr_android.ui.rooms.surveys

import android.net.Uri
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
import common.DeepLinkParser
import common.DeviceUtils
import app.NavigationHelper
import o.SurveyCompletionScreenBinding as SurveyCompletionBinding
import common.SurveyViewModel
import com.brisania.lr_android.viewmodels.MainViewModel
import o.UsedRewardsTileFragment

class SurveyCompletionFragment : BaseFragment<SurveyCompletionBinding>() {

    private val viewModel: SurveyViewModel by activityViewModels()

    private val usedRewardsTile: UsedRewardsTileFragment by activityViewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SurveyCompletionBinding.inflate(inflater, container, false)
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
        // The layout's data-binding variable points back to this fragment, so its OK button can
        // call onOkClicked.
        binding?.surveyCompletion = this
        return binding!!.root
    }

    /**
     * Sizes the animation first, then returns the deep link's query parameters. A missing bundle
     * or Uri gives an empty map, which submitSurvey drops because it has no provider.
     */
    private fun parseSurveyArguments(arguments: Bundle?): HashMap<String, String> {
        configureAnimation()
        return arguments?.getParcelable<Uri>("bundleSurveyUri")?.let { DeepLinkParser.parseQueryParams(it) } ?: HashMap()
    }

    private fun configureAnimation() {
        binding?.startBinding?.run {
            setAnimation(AnimationAssets.loadDefault())

            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams

            // Tablets get an animation 60% of the screen height with no top margin, and phones get
            // 50%. On a 2000 px tall screen that is 1200 px or 1000 px.
            if (DeviceUtils.isTablet(resources)) {
                scaleType = ImageView.ScaleType.FIT_CENTER
                layoutParams.height = (resources.displayMetrics.heightPixels * 0.6).toInt()
                layoutParams.topMargin = 0
            } else {
                layoutParams.height = (resources.displayMetrics.heightPixels * 0.5).toInt()
            }

            // Assigning the edited params back makes the view apply the new height and margin.
            setLayoutParams(layoutParams)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.logEvent("survey_completion_viewed")
        submitSurvey(parseSurveyArguments(arguments))
    }

    private fun submitSurvey(args: java.util.HashMap<String, String>) {
        // Without a provider parameter, nothing is sent and no event is logged.
        val provider = args["provider"] ?: return
        // Every provider except innovatemr must send parameters besides the provider itself
        if (provider != "innovatemr" && args.size <= 1) {
            // For example, a map holding only provider=x for any provider other than innovatemr
            // lands here and is never posted back.
            viewModel.logEvent("survey_completion_postback_error")
            return
        }
        val listener = object : UsedRewardsTileFragment.PostbackListener {
            override fun onReported() {
                viewModel.logEvent("survey_completion_postback_reported")
                // the completed survey rebuilds the earn room's feed
                mainViewModel.feedRebuildData.postValue(args.toList())
            }

            override fun onError(msg: String) {
                viewModel.logEvent("survey_completion_postback_error")
            }
        }
        usedRewardsTile.postback(provider, args, listener)
    }

    /**
     * Logs the press, then navigates to the home destination.
     */
    fun onOkClicked() {
        viewModel.logEvent("survey_completion_ok_btn_pressed")
        NavigationHelper.navigate(findNavController(), R.id.homeFragment, "home")
    }

    companion object
}
