package app

import java.io.Serializable

/**
 * The result of SurveyApi.getSurveyExternal.
 * Its link is the survey's entry link that SurveysViewModel.getSurveyEntryLink hands on.
 */
class PartnerSurveyResponse(
    @JvmField var link: String? = null
) : Serializable
