package o

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The view model of the GDPR more-details dialog: logs the dialog's events to Firebase Analytics.
 */
class MoreDetailsViewModel(application: Application) : AndroidViewModel(application) {

    fun logEvent(eventName: String) {
        FirebaseAnalytics.getInstance(getApplication()).logEvent(eventName, null)
    }
}
