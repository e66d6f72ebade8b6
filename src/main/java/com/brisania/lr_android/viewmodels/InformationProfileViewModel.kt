/*
 * Sends a member's new first and last name to the repository and, on success, saves the returned
 * member locally. The outcome is reported through an UpdateCallback. The request wraps a map keyed
 * by field name. A connectivity check decides whether the call is attempted, and the network work
 * runs in the view model's coroutine scope. Callers get onFailure when offline, on a non-success
 * result, or when an exception is thrown.
 */
package com.brisania.lr_android.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.ApiResult
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.utils.NetworkMonitor
import o.PiiRequest as MemberNamesRequest
import kotlinx.coroutines.launch

class InformationProfileViewModel(
    private val userManager: UserManager,
    private val repository: MemberRepository,
    private val application: BaseApplication
) :
    ViewModel() {

    /**
     * Results of updateMemberPii arrive only through this interface; the calls come from
     * viewModelScope, which runs on the main dispatcher.
     */
    interface UpdateCallback {
        fun onSuccess()
        fun onFailure()
    }

    private val connectivity = NetworkMonitor(application.applicationContext)

    fun updateMemberPii(
        firstName: String,
        lastName: String,
        memberId: Int?,
        initializerCallback: UpdateCallback
    ) {
        val updatesArr: MemberNamesRequest

        val map: HashMap<String, Any> = HashMap()
        map["first_name"] = firstName
        map["last_name"] = lastName

        updatesArr = MemberNamesRequest(map)

        // The online check happens before launching, so the offline failure is reported
        // synchronously, before updateMemberPii returns.
        if (connectivity.isOnline()) {
            viewModelScope.launch {
                try {
                    // Without a member id nothing is sent and no callback is made
                    val res =
                        repository.updateMember(
                            updatesArr,
                            memberId ?: return@launch
                        )

                    if (res is ApiResult.Success) {
                        // A Success whose data is null calls neither callback.
                        res.data?.let {
                            // The returned member's names are overwritten with the submitted
                            // values before saving, so the stored copy matches what was sent.
                            it.firstName = firstName
                            it.lastName = lastName
                            userManager.saveMember(data = it)
                            initializerCallback.onSuccess()
                        }
                    } else {
                        ErrorLogger.warn(
                            callee = this@launch,
                            body = "Failure"
                        )

                        initializerCallback.onFailure()
                    }
                } catch (e: Exception) {
                    ErrorLogger.error(
                        callee = this@launch,
                        exception = e
                    )

                    initializerCallback.onFailure()
                }
            }
        } else {
            initializerCallback.onFailure()
        }
    }
}
