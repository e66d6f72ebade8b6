package app

/**
 * The body of SurveyApi.playerAnswers: the survey answer SurveysViewModel sends (player, question,
 * survey and the chosen answers).
 */
typealias PlayerAnswersRequest = SurveyAnswer
