/*
 * Loads winners for a fixed placement from the repository on a coroutine and exposes them to
 * observers as read-only LiveData. Each fetch replaces the whole list, and a failed fetch is only
 * logged, so observers keep the last list.
 */
package com.brisania.lr_android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.utils.NetworkMonitor
import kotlinx.coroutines.launch
import models.Winner

class WinnersViewModel(private val repository: MemberRepository, application: BaseApplication) : ViewModel() {
    private val placement = "rewarded-play"

    private val winners = MutableLiveData<ArrayList<Winner>>()

    private val networkMonitor = NetworkMonitor(application.applicationContext)

    fun fetchWinners() {
        // When offline, the call does nothing and reports no error.
        if (networkMonitor.isConnected())
            viewModelScope.launch {
                try {
                    val result = repository.fetchWinners(placement)
                    // postValue hands the list to observers on the main thread, whatever thread
                    // the repository call resumes on.
                    winners.postValue(result.data)
                } catch (e: Exception) {
                    ErrorLogger.logError(this, e)
                }
            }
    }

    fun getWinners(): LiveData<ArrayList<Winner>> = winners
}
