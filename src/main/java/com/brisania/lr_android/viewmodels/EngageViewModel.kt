/*
 * Runs three account maintenance requests through MemberRepository inside viewModelScope and
 * reports completion through Callback.onComplete. Each method first requires a current user and an
 * online connection; if either is missing it returns without calling the callback. Exceptions are
 * logged through ErrorLogger and also leave the callback uncalled. Only createNewChallengeGroup
 * inspects the response before signalling completion.
 */
package com.brisania.lr_android.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.utils.NetworkMonitor
import kotlinx.coroutines.launch

class EngageViewModel(
    private val userManager: UserManager,
    private val repository: MemberRepository,
    private val application: BaseApplication
) : ViewModel() {

    /**
     * Created once per view model from the application context and queried before every request.
     */
    private val connectivityHelper = NetworkMonitor(application.applicationContext)

    interface Callback {
        fun onComplete()
    }

    fun createNewChallengeGroup(callback: Callback) {
        // With no current user the method returns silently, so the caller never gets onComplete.
        userManager.currentUser() ?: return
        val isDeveloper = userManager.isDeveloper()

        if (connectivityHelper.isOnline()) {
            viewModelScope.launch {
                try {
                    val response = repository.createChallengeGroup(isDeveloper)
                    // The callback fires only when response data is non-null and its status equals
                    // "ok"; any other status ends the coroutine with no callback.
                    if (response.data?.status == "ok") {callback.onComplete()}
                } catch (e: Exception) {
                    ErrorLogger.logError(this, e)
                }
            }
        }
    }

    fun backdateInstallsAndActions(callback: Callback) {
        userManager.currentUser() ?: return
        if (connectivityHelper.isOnline()) {
            viewModelScope.launch {
                try {
                    repository.backdateInstallsAndActions()
                    // Completion is signalled as soon as the repository call returns without
                    // throwing, with no check of what it returned.
                    callback.onComplete()
                } catch (e: Exception) {
                    ErrorLogger.logError(this, e)
                }
            }
        }
    }

    fun deleteInstallAndActions(callback: Callback) {
        userManager.currentUser() ?: return
        if (connectivityHelper.isOnline()) {
            viewModelScope.launch {
                try {
                    repository.deleteInstallAndActions()
                    callback.onComplete()
                } catch (e: Exception) {
                    ErrorLogger.logError(this, e)
                }
            }
        }
    }
}
