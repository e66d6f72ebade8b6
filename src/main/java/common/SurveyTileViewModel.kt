package common

import com.brisania.lr_android.helpers.surveys.SurveysViewModel

/*
 * The take-survey tile's activity view model is the surveys' view model (helpers/surveys); these
 * are the tile's names for its members.
 */
typealias SurveyTileViewModel = SurveysViewModel

/** The providers the tile has buttons for. */
fun SurveysViewModel.surveyNames(): List<String> = getProviders()

/** A provider is enabled when its survey is available to the player. */
fun SurveysViewModel.isSurveyEnabled(name: String): Boolean = isSurveyAvailable(name)

/** Opens the provider's survey. */
fun SurveysViewModel.openSurvey(name: String) = showSurvey(name)
