/*
 * Records a gender choice for the current member and sends it to the server through
 * MemberRepository.updateMember, timing the work with a Firebase performance trace named
 * "gender_selection". beginGenderSelection logs a screen event and starts that trace.
 * updateMemberOnServer stops it when the request finishes. setGender writes the gender into the
 * session member, requires a user id, then hands off to updateMemberOnServer, which runs in
 * viewModelScope. A successful result updates the app config and the saved member and calls
 * onSuccess. Offline, error and exception paths call onFailure.
 */
package com.brisania.lr_android.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.ApiResult
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.utils.NetworkUtils
import com.google.firebase.Firebase
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.performance
import kotlinx.coroutines.launch

class GenderSelectorViewModel(
    private val userManager: UserManager,
    private val repository: MemberRepository,
    private val eventTracker: EventTracker
) : ViewModel() {

    /**
     * One trace per view model instance, shared by beginGenderSelection and the stop calls in
     * updateMemberOnServer.
     */
    private val performanceTrace: Trace = Firebase.performance.newTrace("gender_selection")

    interface Callback {
        fun onSuccess(member: Member)
        fun onFailure()
    }

    fun beginGenderSelection() {
        eventTracker.logEvent(eventTracker.screenName(), "")
        performanceTrace.start()
    }

    fun setGender(context: Context, gender: String?, genderSelectionCallback: Callback){
        // The session member changes before the user id check, so the local gender is updated even
        // when setGender returns early without calling either callback.
        userManager.session().member.gender = gender;
        userManager.userId() ?: return
        updateMemberOnServer(context, gender, genderSelectionCallback)
    }


    fun updateMemberOnServer(context: Context, gender: String?, genderSelectionCallback: Callback) {

        // When offline, onFailure is called at once, no coroutine is launched and the trace is
        // left running.
        if (NetworkUtils.isConnected(context)) {
            viewModelScope.launch {
                try {
                    val session = userManager.session()
                    session.member.gender = gender
                    val response = repository.updateMember(session)

                    performanceTrace.stop()

                    // Only ApiResult.Success counts; if its data is null, setAppConfig receives
                    // null because the gender assignment is skipped by the safe call.
                    if (response is ApiResult.Success) {
                        val appConfig = response.data
                        appConfig?.gender = gender
                        userManager.setAppConfig(appConfig)

                        // The member saved here comes from userManager.currentMember, separate
                        // from the session member above; both receive the same gender value.
                        val member = userManager.currentMember()
                        member.gender = gender
                        userManager.saveMember(member)

                        eventTracker.logEvent(eventTracker.completionScreen(), "")
                        genderSelectionCallback.onSuccess(member)
                    } else {
                        ErrorLogger.logMessage(this, response.errorMessage() ?: "")
                        performanceTrace.stop()
                        genderSelectionCallback.onFailure()
                    }
                } catch (e: Exception) {
                    ErrorLogger.logError(this, e)
                    performanceTrace.stop()
                    genderSelectionCallback.onFailure()
                }
            }
        } else {
            genderSelectionCallback.onFailure()
        }
    }
}
