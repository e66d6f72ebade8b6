/*
 * Fetches the latest terms-of-use version once, as soon as the view model is built, and publishes
 * it through result. The init block starts the request in viewModelScope. A success posts its
 * payload; an error shows its message and passes the application context to RejectionHandler. Any
 * other outcome, or a thrown exception, is only reported.
 */
package o

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ErrorHandler
import javax.inject.Inject
import o.ApiResult as FetchResult

class CreditsViewModel @Inject constructor(
    private val provider: ApiRepository,
    private val application: Application
) : ViewModel() {

    val result: MutableLiveData<Release> = MutableLiveData()

    init {
        fetchCredits()
    }

    private fun fetchCredits() {
        viewModelScope.launch {
            try {
                when (val outcome = provider.latestTermsOfUseVersion()) {
                    is FetchResult.Success -> result.postValue(outcome.payload())
                    is FetchResult.Error -> {
                        // A null message is shown as an empty string rather than being skipped.
                        val message = outcome.message() ?: ""
                        ErrorHandler.showMessage(this, message)
                        RejectionHandler.handle(application.applicationContext)
                    }

                    else -> ErrorHandler.showMessage(this, outcome.message() ?: "")
                }
            } catch (error: Exception) {
                ErrorHandler.handleException(this, error)
            }
        }
    }
}
