package common

import androidx.lifecycle.MutableLiveData
import app.SurveyAnswer
import app.SurveyQuestionResponse
import com.brisania.lr_android.helpers.surveys.SurveysViewModel

/*
 * The in-app survey's names (IMSurveyFragment) for the surveys' view model's question calls and
 * their models.
 */

/** The current question's answer rows. */
typealias SurveyQuestionList = SurveyQuestionResponse

/** The answers picked for a question, sent as the survey's answer. */
fun SurveyAnswerRequest(playerId: String?, questionId: Int?, surveyId: Int?, answerIds: ArrayList<String>) =
    SurveyAnswer(playerId, questionId?.toString(), surveyId?.toString(), answerIds)

/** The question the player is on. */
val SurveysViewModel.surveyLiveData: MutableLiveData<SurveyQuestionList>
    get() = surveyResponseData

fun SurveysViewModel.loadSurvey() = getSurveys()

fun SurveysViewModel.loadNextQuestion(surveyId: Int, questionId: Int, callback: SurveysViewModel.ResponseCallback) =
    getNextQuestion(surveyId, questionId, callback.asSurveyCallback())

fun SurveysViewModel.submitAnswer(answer: SurveyAnswer, callback: SurveysViewModel.ResponseCallback) =
    sendAnswers(answer, callback.asSurveyCallback())

fun SurveysViewModel.skipQuestion(questionId: Int, callback: SurveysViewModel.ResponseCallback) =
    skipQuestion(questionId, callback.asSurveyCallback())

private fun SurveysViewModel.ResponseCallback.asSurveyCallback() = object : SurveysViewModel.SurveyCallback {
    override fun onError(message: String) = onFailure(message)

    override fun onSuccess() = this@asSurveyCallback.onSuccess()
}
