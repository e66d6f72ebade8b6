package app

import java.io.Serializable

/**
 * The result of SurveyApi.getSurveyExternal.
 * Its fields are not known from the code yet, so it declares none.
 */
class PartnerSurveyResponse : Serializable
