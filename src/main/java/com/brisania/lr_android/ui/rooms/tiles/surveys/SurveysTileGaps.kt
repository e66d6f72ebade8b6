package com.brisania.lr_android.ui.rooms.tiles.surveys

import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.helpers.surveys.SurveysViewModel
import common.Survey
import o.GoogleMapOptions

/**
 * The survey list tile's source: the surveys the providers in the tree offer, through the
 * activity's survey view model that drives them: one survey for each of its providers that has a
 * survey ready. No provider gives a survey's incidence rate, length or points (MinoLin's TRSurvey
 * has its length and reward under other names, and nothing loads one), so each is listed without.
 */
internal fun SurveysTileFragment.loadSurveys(listener: GoogleMapOptions.IconCompatParcelizer) {
    val surveys = ViewModelProvider(requireActivity())[SurveysViewModel::class.java]
    listener.IconCompatParcelizer(ArrayList(surveys.getProviders().filter { surveys.isSurveyAvailable(it) }.map { Survey() }))
}
