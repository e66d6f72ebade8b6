package app

import java.io.Serializable

/**
 * The body of SurveyApi.playerAnswers.
 * Its fields are not known from the code yet, so it declares none.
 */
class PlayerAnswersRequest : Serializable
