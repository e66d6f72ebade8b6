package common

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.utils.EventTracker
import com.brisania.rewarded_play.R
import org.robolectric.Robolectric

/**
 * An activity in the app's theme whose analytics view model (made before any screen asks for it by
 * activityViewModels()) records each event as (name, label, properties) in events.
 */
class RecordedAnalytics {
    val events = mutableListOf<Triple<String, String, Map<String, Any?>>>()
    val activity: AppCompatActivity

    init {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        activity = controller.setup().get()
        val tracker = object : EventTracker() {
            override fun trackEventWithLabel(event: String, label: String, params: Map<String, Any>) {
                events.add(Triple(event, label, params))
            }
        }
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = AnalyticsViewModel(activity.application, tracker) as T
        })[AnalyticsViewModel::class.java]
    }

    fun names() = events.map { it.first }
}
