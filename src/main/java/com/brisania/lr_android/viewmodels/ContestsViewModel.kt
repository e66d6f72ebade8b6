/*
 * Loads the member's hourly prize on request, reports each outcome through a PrizeCallback and
 * keeps the last success in LiveData. A load first checks the network, then the member id, then
 * fetches in viewModelScope. A successful result stores the prize and calls onSuccess. Any other
 * result, or an exception, calls onError and logs a message. The remaining members pass straight
 * through to UserManager.
 */
package com.brisania.lr_android.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.ApiResult
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.utils.NetworkMonitor
import contests.HourlyPrize
import kotlinx.coroutines.launch

class ContestsViewModel(
    private val repository: MemberRepository,
    private val userManager: UserManager,
    baseApplication: BaseApplication
) : ViewModel() {
    private val networkChecker = NetworkMonitor(baseApplication.applicationContext)
    private var hourlyPrize = MutableLiveData<HourlyPrize>()

    fun loadHourlyPrize(callback: PrizeCallback) {
        // When offline, onError is called at once and no request is made.
        if (!networkChecker.isOnline()) {
            callback.onError()
            return
        }
        val memberId = userManager.getUserId()
        // With no member id, neither callback is ever called.
        memberId?.let {
            viewModelScope.launch {
                try {
                    when (val response = repository.fetchPrize(offerType= "get_hourly", memberId= memberId)) {
                        is ApiResult.Success -> {
                            // The post is asynchronous, so currentPrize() inside onSuccess may
                            // still return the older prize; use the argument instead.
                            hourlyPrize.postValue(response.value)
                            callback.onSuccess(response.value)
                        }
                        is ApiResult.GenericError -> {
                            callback.onError()
                            ErrorLogger.logMessage(this, "Hourly Prize api call failed")
                        }
                        else -> {
                            callback.onError()
                            ErrorLogger.logMessage(this,"Hourly Prize api call failed")
                        }
                    }
                } catch (e: Exception) {
                    callback.onError()
                    ErrorLogger.logMessage(this, "Hourly Prize api call failed")
                }
            }
        }
    }

    /** The hourly prize the last load gave, none before one has come. */
    fun currentPrize(): HourlyPrize? = hourlyPrize.value

    /** The member's feature value of that name ("visible", "locked" ...), none when its flags don't name it. */
    fun featureValue(name: String): String? = userManager.getFeatureFlagValue(name).ifEmpty { null }

    fun isSignedIn(): Boolean {
        return userManager.isSignedIn()
    }

    /**
     * Called on viewModelScope's context, which is the main thread, and at most once per load that
     * gets past the online and member-id checks.
     */
    interface PrizeCallback {
        fun onSuccess(prize: HourlyPrize)
        fun onError()
    }
}
