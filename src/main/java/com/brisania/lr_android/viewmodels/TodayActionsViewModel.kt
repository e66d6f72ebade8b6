package com.brisania.lr_android.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.ApiResult
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.utils.NetworkUtils
import kotlinx.coroutines.launch
import models.TodayActions
import o.SeekBarPreference as ActionsResponse

/**
 * ViewModel that handles actions to be performed on a daily basis.
 */
class TodayActionsViewModel(
    private val userManager: UserManager,
    private val repository: MemberRepository
) : ViewModel(),
    Initializable {

    /**
     * Callbacks triggered once the loading is complete or if it failed.
     */
    interface Callback {
        fun onSuccess(data: TodayActions)
        fun onFailure()
    }

    // Members

    /**
     * Current actions for the selected user.
     */
    private val actionsLiveData = MutableLiveData<TodayActions>()

    /**
     * LiveData containing the actions the member should perform.
     */
    val actions: LiveData<TodayActions>
        get() = actionsLiveData

    // Initialization

    override suspend fun refresh(context: Context) {
        // Returns as soon as the fetch is launched, so the loaded actions arrive later through
        // actions, not when this call ends.
        getTodayActions(context)
    }

    // Functions

    /**
     * Get actions for the current user from the repository. Without a connection, a known user or a successful
     * response, the current or empty actions are posted and a failure is reported.
     */
    private suspend fun getTodayActions(context: Context, callback: Callback? = null) {
        val isConnected = NetworkUtils.isOnline(context)
        if (isConnected) {
            // user not set in memory
            if (userManager.user == null) {
                // Re-posts the current value so observers always get an emission, even when
                // nothing has loaded yet.
                actionsLiveData.postValue(getCurrentOrEmpty())
                callback?.onFailure()
                return
            }

            // This is launched as a separate coroutine, so getTodayActions returns before the
            // fetch finishes and the callback fires from the new coroutine.
            viewModelScope.launch {
                try {
                    when (val response = repository.fetchActions()) {
                        is ApiResult.Success -> {
                            (response.data as ActionsResponse?)?.data?.let {
                                actionsLiveData.postValue(it)
                                callback?.onSuccess(it)
                            }
                        }
                        else -> {
                            actionsLiveData.postValue(getCurrentOrEmpty())
                            callback?.onFailure()
                        }
                    }
                } catch (exception: Exception) {
                    ErrorLogger.logException(this, exception)
                    actionsLiveData.postValue(getCurrentOrEmpty())
                    callback?.onFailure()
                }
            }

            return
        }

        // no internet connection
        actionsLiveData.postValue(getCurrentOrEmpty())
        callback?.onFailure()
    }

    /**
     * Load todays actions and alert the caller when loading has finished.
     */
    fun loadTodayActions(context: Context, callback: Callback? = null) {
        viewModelScope.launch {
            getTodayActions(context, callback)
        }
    }

    /**
     * Return the actions that are loaded in memory already. If none are loaded return an empty set of data.
     */
    fun getCurrentOrEmpty(): TodayActions {
        // Reads value, which may not yet include an update still pending from postValue.
        return actionsLiveData.value ?: TodayActions(
            firstTimeOfferActions = listOf(),
            regularActions = listOf()
        )
    }

    /**
     * Set actions. Used to trigger a Live Data update.
     */
    fun setActions(data: TodayActions?) {
        // Null is posted as is, so observers may receive null.
        actionsLiveData.postValue(data)
    }
}
