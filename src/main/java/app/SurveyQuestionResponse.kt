package app

import java.io.Serializable

/**
 * The result of SurveyApi.getSurvey and surveyQuestion.
 * Its fields are not known from the code yet, so it declares none.
 */
class SurveyQuestionResponse : Serializable
