/*
 * Fetches the terms once, as soon as the ViewModel is created, and only if NetworkMonitor reports
 * the device online. A Success result is posted to the terms LiveData. Any other result is logged,
 * and a Failure also hands off to AppStateManager.handleTermsFailure.
 */
package com.brisania.lr_android.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.utils.ApiResult
import com.brisania.lr_android.utils.AppStateManager
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.utils.NetworkMonitor
import kotlinx.coroutines.launch
import o.Release as TermsVersion

class TermsViewModel(private val repository: MemberRepository, private val application: Application) : ViewModel() {
    private val termsChecker: NetworkMonitor = NetworkMonitor(application.applicationContext)
    private var terms: MutableLiveData<TermsVersion> = MutableLiveData()

    private fun fetchTerms() {
        if (termsChecker.isOnline()) {
            viewModelScope.launch {
                try {
                    when (val response = repository.getTerms()) {
                        is ApiResult.Success -> getTermsLiveData().postValue(response.data)
                        else -> {
                            // A result without an errorMessage is logged as an empty string; only
                            // a Failure goes on to the handler below, while other non-Success
                            // results stop at the log.
                            ErrorLogger.logWarning(this, response.errorMessage ?: "")
                            if (response is ApiResult.Failure) {
                                AppStateManager.handleTermsFailure(application.applicationContext)
                            }
                        }
                    }
                } catch (e: Exception) {
                    ErrorLogger.logException(this, e)
                }
            }
        }
    }

    /**
     * This block must stay after the property declarations: initializers run in order, so
     * termsChecker and terms would not yet be set if it came above them.
     */
    init {
        fetchTerms()
    }

    /**
     * Returned as MutableLiveData, so callers can post to it as well as observe it.
     */
    fun getTermsLiveData(): MutableLiveData<TermsVersion> = terms
}
