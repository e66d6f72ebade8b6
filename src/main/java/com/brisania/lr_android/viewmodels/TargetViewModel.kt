/*
 * Loads the player's reward target when refresh is called and exposes it through LiveData, posting
 * null when the device is offline or the request throws.
 */
package com.brisania.lr_android.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.utils.NetworkUtils
import rewards.RewardSettings

class TargetViewModel(private val userManager: UserManager, private val repository: MemberRepository) : ViewModel(), Initializable {
    private var targetState: MutableLiveData<RewardSettings> = MutableLiveData()

    private suspend fun getPlayerTarget(context: Context): Unit {
        if (!NetworkUtils.isConnected(context)) {
            targetState.postValue(null)
            return
        }

        try {
            // A missing player id returns without posting, so the previous target stays in place.
            val playerId = userManager.playerId ?: return
            val target = repository.getPlayerTarget(playerId).data
            targetState.postValue(target)
        } catch (e: Exception) {
            ErrorLogger.logException(this, e)
            targetState.postValue(null)
        }
    }

    override suspend fun refresh(context: Context) = getPlayerTarget(context)

    /**
     * Reads the last value delivered to the LiveData; a target posted but not yet dispatched to
     * the main thread is not seen here.
     */
    fun getTarget(): RewardSettings? = targetState.value

    fun getTargetLiveData(): LiveData<RewardSettings> = targetState
}
