package com.brisania.lr_android.ui.rooms.tiles.surveys

import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.helpers.surveys.SurveysViewModel
import common.Survey
import o.SurveysLoadCallbacks

/**
 * The survey list tile's source: the surveys the providers in the tree offer, through the
 * activity's survey view model that drives them: one survey for each of its providers that has a
 * survey ready, with the points that provider's surveys pay as the view model holds them (MinoLin's
 * reward, the amount of its placement's survey). No provider gives a survey's incidence rate or
 * length (MinoLin's TRSurvey has its length under another name, and nothing loads one).
 */
internal fun SurveysTileFragment.loadSurveys(listener: SurveysLoadCallbacks.SurveysLoadListener) {
    val surveys = ViewModelProvider(requireActivity())[SurveysViewModel::class.java]
    listener.onSurveysLoaded(ArrayList(surveys.getProviders().filter { surveys.isSurveyAvailable(it) }.map { provider ->
        Survey(points = surveys.rewardData.value?.takeIf { provider == "minolin" }?.rewardAmount?.toDouble())
    }))
}
