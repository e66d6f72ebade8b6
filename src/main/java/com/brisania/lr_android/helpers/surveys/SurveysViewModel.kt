/*
 * Routes survey work for three provider keys, "pollfish", "minolin" and "elvito", through one view
 * model: launchSurvey prepares a provider with the player id, isSurveyAvailable reports readiness,
 * and showSurvey opens it. Provider lifecycle hooks turn into tracked events, and completion or
 * dismissal also reloads the member from the repository into memberData. Server requests for
 * in-app questions, entry links, postbacks, answers and blackout reports each run in
 * viewModelScope and report through the nested callback interfaces, with exceptions caught and
 * logged. Question payloads arrive in surveyResponseData, and minoLinAvailable starts false until
 * a placement is known.
 */
package com.brisania.lr_android.helpers.surveys

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import pollfish.PollfishSdk
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.ApiResult
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.MainViewModel
import com.minolin.tapsdk.models.TRPlacement
import com.minolin.tapsdk.models.TRReward
import core.SurveyNotice as SurveyNoticeEvent
import requests.BlackoutReport
import kotlinx.coroutines.launch
import app.SurveyAnswer
import core.SurveyNotice
import app.SurveyQuestionResponse as SurveyResponse
import elvito.com.elvito.ElviTo

/**
 * Owns one helper per survey provider and exposes member, entry link, MinoLin and
 * survey-response state as LiveData.
 */
class SurveysViewModel(
    private val userManager: UserManager,
    private val eventTracker: EventTracker,
    private val repository: MemberRepository
) : ViewModel() {

    companion object


    /**
     * Written only by updateUserAttributes, and only after a successful fetch whose member and
     * memberId are both non-null.
     */
    private var memberLiveData = MutableLiveData<Member>()
    val memberData: LiveData<Member> get() = memberLiveData


    /**
     * setEntryUri fills this, and clearEntryLink posts null, so observers must accept an empty
     * value.
     */
    private val uriLiveData = MutableLiveData<Uri>()
    val uriData: LiveData<Uri> get() = uriLiveData


    /**
     * Each helper is built with this view model; launchSurvey and the ElviTo pass-throughs call
     * into them, while Pollfish availability and display go straight to PollfishSdk.
     */
    private val pollfishHelper = PollfishHelper(this)
    private val elviToHelper = ElviToHelper(this)
    private val minoLinHelper = MinoLinHelper(this)


    /**
     * Written only by postSurveyNotice, which drops null notices before posting.
     */
    private val surveyNoticeLiveData = MutableLiveData<SurveyNoticeEvent>()
    @JvmField
    val rewardData = MutableLiveData<TRReward>()
    @JvmField
    val minoLinAvailable = MutableLiveData<Boolean>()

    /**
     * While this is null, showSurvey("minolin") does nothing, because the safe call skips
     * showSurveyWall.
     */
    @JvmField
    val minoLinPlacement = MutableLiveData<TRPlacement>()
    /**
     * Seeds false so isSurveyAvailable reports MinoLin as unavailable until a placement
     * arrives. postValue is asynchronous, so the value can still be null briefly; the "== true"
     * check treats that as unavailable too.
     */
    init {
        minoLinAvailable.postValue(false)
    }


    /**
     * getSurveys and getNextQuestion both post here, so the latest value may come from either
     * request.
     */
    @JvmField
    val surveyResponseData = MutableLiveData<SurveyResponse>()



    /**
     * An unknown provider key matches no branch and nothing happens. The "elvito" branch calls the
     * ElviTo singleton directly rather than elviToHelper.
     */
    fun showSurvey(provider: String) {
        when (provider) {
            "elvito" -> {
                ElviTo.getInstance().showRewardCenter()
            }

            "minolin" -> {
                minoLinPlacement.value?.showSurveyWall(minoLinHelper)
            }

            "pollfish" -> {
                PollfishSdk.show()
            }
        }
    }

    /**
     * Both failure paths pass an empty message to the callback; the repository's error text goes
     * only to the log.
     */
    fun skipQuestion(questionId: Int, callback: SurveyCallback) {
        viewModelScope.launch {
            try {
                val playerId = userManager.getPlayerId()
                val response = repository.skipSurveyQuestion(questionId, playerId)
                if(response is ApiResult.Success){
                    callback.onSuccess()
                }else {
                    callback.onError("")
                    ErrorLogger.logError(this, "${response.errorMessage}")
                }

            } catch (e: Exception) {
                callback.onError("")
                ErrorLogger.logError(this, "Error while skipping question")
            }
        }
    }

    /**
     * Tracks the event with an empty label and the provider as the only extra parameter, then
     * reloads the member with no callback.
     */
    fun onSurveyCompleted(provider: String) {
        val additionalParams: MutableMap<String, Any> = HashMap()
        additionalParams["provider"] = provider
        eventTracker.trackEventWithLabel(eventTracker.surveyCompletedEvent(), "", additionalParams)
        ErrorLogger.logInfo(this,"$provider completed")
        updateUserAttributes()

    }

    fun onSurveyDismissed(provider: String) {
        val additionalParams: MutableMap<String, Any> = HashMap()
        additionalParams["provider"] = provider
        eventTracker.trackEventWithLabel(eventTracker.surveyDismissedEvent(), "", additionalParams)
        ErrorLogger.logInfo(this,"$provider dismissed")
        updateUserAttributes()
    }

    /**
     * Unlike completion and dismissal, an error does not reload the member.
     */
    fun onSurveyError(provider: String) {
        val additionalParams: MutableMap<String, Any> = HashMap()
        additionalParams["provider"] = provider
        eventTracker.trackEventWithLabel(eventTracker.surveyErrorEvent(), "", additionalParams)
        ErrorLogger.logInfo(this,"$provider error")

    }

    /**
     * Tracking and logging only, with no server call and no member refresh.
     */
    fun onSurveyOpened(provider: String) {
        val additionalParams: MutableMap<String, Any> = HashMap()
        additionalParams["provider"] = provider
        eventTracker.trackEventWithLabel(eventTracker.surveyOpenedEvent(), "", additionalParams)
        ErrorLogger.logInfo(this,"$provider opened")
    }

    /**
     * Returns quietly without a JWT or a member id, and also on success with a null member or
     * memberId; the callback is not called in any of these cases. userManager is updated before
     * the LiveData post, so userManager already holds the new member when observers run.
     */
    fun updateUserAttributes(callback: MainViewModel.ActionCallback ?= null) {
        if(userManager.getJwtToken()==null){
            return
        }
        viewModelScope.launch {
            val memberId = userManager.getMemberId() ?: return@launch
            try {
                val response = repository.fetchMember(memberId)
                if (response is ApiResult.Success) {
                    val memberData = response.data
                    if(memberData == null || memberData.memberId== null){
                        return@launch
                    }
                    userManager.updateMember(memberData)
                    memberLiveData.postValue(memberData)
                    callback?.onSuccess()
                } else {
                    callback?.onError()
                }
            } catch (e: Exception) {
                callback?.onError()
                return@launch
            }
        }
    }

    /**
     * Posts null so observers of uriData see the entry link as consumed.
     */
    fun clearEntryLink() {
        uriLiveData.postValue(null)
        return
    }

    /**
     * Fills each placeholder in place, keeping its braces. For age 30 and gender "female",
     * "a=%{age}&g=%{GENDERX}" becomes "a=%{age=30}&g=%{genderx=f}": matching ignores case, but the
     * replacement is lowercase. A gender other than male or female leaves an empty value, as in
     * "%{gender1=}", and a null country gives "%{country=null}". A null link makes the whole chain
     * null, and toString then returns the text "null".
     */
    fun replacePlaceholders(link: String?): String {
        val gender: String = if (userManager.getGender() == "male") "m" else if (userManager.getGender() == "female") "f" else ""
        val genderString: String = if (userManager.getGender() == "male") "1" else if (userManager.getGender() == "female") "2" else ""
        val age: Int = userManager.getAge()
        val country: String? = userManager.getHomeCountry()
        val state = userManager.getMember().state
        return link?.replace("""%{age}""", """%{age=$age}""", ignoreCase = true)
            ?.replace("""%{genderx}""", """%{genderx=$gender}""", ignoreCase = true)
            ?.replace("""%{gender1}""", """%{gender1=$genderString}""", ignoreCase = true)?.replace("""%{country}""", """%{country=$country}""", ignoreCase = true)
            ?.replace("""%{state}""", """%{state=$state}""", ignoreCase = true).toString()
    }

    /**
     * onSuccess runs before the payload is posted. Because postValue delivers later on the main
     * thread, observers get the new question only after the callback returns.
     */
    fun getNextQuestion(surveyId: Int, questionId: Int, callback: SurveyCallback) {
        viewModelScope.launch {
            try {
                val playerId = userManager.getPlayerId()
                val response = repository.getNextQuestion(surveyId, questionId, playerId)
                if (response is ApiResult.Success) {
                    callback.onSuccess()
                    surveyResponseData.postValue(response.data)
                } else {
                    callback.onError(response.errorMessage.toString())
                    ErrorLogger.logError(this, "${response.errorMessage}")
                }

            } catch (e: Exception) {
                callback.onError("")
                ErrorLogger.logError(this, "Error while getting next IM survey questions")
            }
        }
    }

    /**
     * Fixed order: pollfish, minolin, elvito. Each key matches a branch in launchSurvey,
     * showSurvey and isSurveyAvailable.
     */
    fun getProviders(): List<String> {
        return listOf("pollfish","minolin","elvito").toList()
    }

    /**
     * The default playerId is read from userManager on each call. hasGender counts as false when
     * the member's flag is null. On success the link goes through replacePlaceholders before it
     * reaches the callback.
     */
    fun getSurveyEntryLink(callback: EntryLinkCallback,playerId: Int? = userManager.getPlayerId(),
                           eventId:String? = null) {
        viewModelScope.launch {
            try {

                val hasGender = userManager.getMember().hasGender == true

                val response = repository.getSurveyEntryLink(playerId,eventId,hasGender)
                if (response is ApiResult.Success) {
                    callback.onSuccess(replacePlaceholders(response.data?.link))
                } else {
                    callback.onError(response.errorMessage.toString())
                    ErrorLogger.logError(this, "${response.errorMessage}")
                }

            } catch (e: Exception) {
                callback.onError("")
                ErrorLogger.logError(this, "Error while getting surveys entry link")
            }
        }
    }

    /**
     * Posts the payload before calling onSuccess; the callback is optional, so failures may only
     * be logged.
     */
    fun getSurveys(callback: SurveyCallback ?= null) {
        viewModelScope.launch {
            try {
                val playerId = userManager.getPlayerId()
                val response = repository.fetchSurveys(playerId)
                if (response is ApiResult.Success) {
                    surveyResponseData.postValue(response.data)
                    callback?.onSuccess()
                } else {
                    ErrorLogger.logError(this, "${response.errorMessage}")
                    callback?.onError("${response.errorMessage}")

                }

            } catch (e: Exception) {
                ErrorLogger.logError(this, "Error while fetching IM surveys")
                callback?.onError("Error while fetching IM surveys")

            }
        }
    }

    /**
     * Gender and birth year fall back to the stored member's values when userManager returns empty
     * strings, and only Pollfish receives them. A null player id turns into the text "null"
     * through toString.
     */
    fun launchSurvey(provider: String,activity: Activity) {
        val playerId = userManager.getPlayerId().toString()
        var gender = userManager.getGender().ifEmpty {
            userManager.getMember().gender
        }
        val birthYear = userManager.getBirthYear().ifEmpty {
            userManager.getMember().birthYear
        }
        when (provider) {
            "elvito" -> {
                elviToHelper.initialize(
                    activity, playerId
                )
            }

            "minolin" -> {
                minoLinHelper.init(activity, playerId)
            }

            "pollfish" -> {
                pollfishHelper.show(activity,playerId,gender,birthYear)
            }
        }
    }

    /**
     * MinoLin readiness comes from the LiveData flag rather than an SDK call; a null value counts
     * as unavailable.
     */
    fun isSurveyAvailable(provider: String): Boolean {
        when (provider) {
            "elvito" -> {
                return elviToHelper.isReady()
            }

            "minolin" -> {
                return minoLinAvailable.value == true
            }

            "pollfish" -> {
                return PollfishSdk.isAvailable()
            }

            else -> {
                return false
            }
        }
    }
    /**
     * Null notices are ignored, so observers never receive a null value from this method.
     */
    fun postSurveyNotice(surveyNotice: SurveyNoticeEvent?) {
        if(surveyNotice==null){
            return
        }
        surveyNoticeLiveData.postValue(surveyNotice)
    }

    /**
     * Delegates to the helper, unlike showSurvey("elvito"), which uses the SDK singleton directly.
     */
    fun showRewardCenter() {
        elviToHelper.showRewardCenter()
    }

    fun showSurveyWall(activity: Activity) {
        elviToHelper.showSurveyWall(activity)
    }


    /**
     * postValue lets this run from any thread, and observers get the URI on the main thread.
     */
    fun setEntryUri(data: Uri) {
        uriLiveData.postValue(data)
    }

    /**
     * Changes the caller's map: consumer[player_id] and consumer[program_id] are added, replacing
     * any existing values under those keys. Without a player id the method returns before any
     * request and never calls the callback. A result that is neither Success nor Failure gets a
     * generic message.
     */
    fun postSurveyCompletion(
        provider: String,
        surveyParams: HashMap<String, String>,
        callback: SurveyCallback
    ) {
        val playerId = userManager.getPlayerId()
        if(playerId == null){
            return
        }
        surveyParams["consumer[player_id]"] = playerId.toString()
        surveyParams["consumer[program_id]"] = "rewarded-play"

        viewModelScope.launch {
            try {
                val response = repository.postSurveyCompletion(provider, surveyParams)
                if (response is ApiResult.Success) {
                    callback.onSuccess()
                } else if (response is ApiResult.Failure) {
                    callback.onError(response.errorMessage ?: "")
                } else {
                    callback.onError("Survey postback failed")
                }
            } catch (e: Exception) {
                ErrorLogger.logException(this, e)
                callback.onError("Survey postback failed cause : $e")
            }
        }
    }

    /**
     * The report body is filled synchronously, with the blackout flag set to "y" and ids taken
     * from the notice and userManager. The result is only logged; a Failure, any other result and
     * an exception all log the same error line.
     */
    fun reportBlackout(surveyNotice: SurveyNotice, blackout_activity: String){
        val body = BlackoutReport()
        body.messageBlackout = "y"
        body.messageBlackoutActivity = blackout_activity
        body.opportunityId = surveyNotice.opportunityId
        body.provider = surveyNotice.provider
        body.playerId = userManager.getPlayerId()
        body.deviceId = userManager.getDeviceId()

        viewModelScope.launch {
            try {
                val response = repository.reportBlackout(body)
                if(response is ApiResult.Success){
                    ErrorLogger.logInfo(this,"ad_id_channel received:available_survey_notice:success")
                }else if(response is ApiResult.Failure){
                    ErrorLogger.logInfo(this,"ad_id_channel received:available_survey_notice:error")
                }else {
                    ErrorLogger.logInfo(this,"ad_id_channel received:available_survey_notice:error")
                }
            } catch (e: Exception) {
                ErrorLogger.logInfo(this,"ad_id_channel received:available_survey_notice:error")
            }
        }

    }

    /**
     * The answers-sent event is tracked only on Success, just before onSuccess.
     */
    fun sendAnswers(surveyAnswer: SurveyAnswer, callback: SurveyCallback){
        viewModelScope.launch {
            try {
                val response = repository.sendSurveyAnswer(surveyAnswer)
                if (response is ApiResult.Success) {
                    val responseData = response.data
                    eventTracker.trackEventWithLabel(eventTracker.answersSentEvent())
                    callback.onSuccess()
                } else {
                    ErrorLogger.logError(this, "${response.errorMessage}")
                    callback.onError("${response.errorMessage}")
                }

            } catch (e: Exception) {
                ErrorLogger.logError(this, "Error while sending IM surveys answers")
                callback.onError("Error while sending IM surveys answers")
            }
        }
    }

    /**
     * onSuccess receives the link after placeholder substitution, or "null" when the server sent
     * no link.
     */
    interface EntryLinkCallback {
        fun onError(message:String)
        fun onSuccess(link:String)

    }

    /**
     * onError may get an empty message, as in skipQuestion and every exception path except
     * getSurveys and sendAnswers.
     */
    interface SurveyCallback {
        fun onError(message:String)

        fun onSuccess()
    }

    /** The in-app survey's callback (IMSurveyFragment): a request's success or its failure's message. */
    interface ResponseCallback {
        fun onSuccess()

        fun onFailure(responseMessage: String)
    }


}
