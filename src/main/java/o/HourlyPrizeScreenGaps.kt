package o

import android.view.View
import androidx.navigation.NavController

// What the hourly prize screen (ui/rooms/apps/HourlyPrizeScreenFragment) calls under o: joined where
// the tree holds it, written from the callers where the work is plain.

/** Whether the view shows on screen now (app/ViewVisibility). */
fun View.isVisibleOnScreen(): Boolean = app.isVisibleOnScreen(this)

/** Leaves for a destination of the graph. */
object Navigator {
    fun navigate(navController: NavController, destinationId: Int) = navController.navigate(destinationId)
}

/** A child of the screen that has a listener to tell once it has been seen. */
interface SetupProvider {
    fun provideSetupListener(): SetupListener?
}

interface SetupListener {
    fun onSetupComplete()
}

/** The prize draw's hours as the screen's subtitle shows them: its start and end times ("3:00 PM - 4:00 PM"). */
object HourlyPrizeFormatter {
    fun format(settings: Any?): String {
        val (start, end) = settings as? Pair<*, *> ?: return ""
        return "${PrizeTimeFormatter.format(start as Long)} - ${PrizeTimeFormatter.format(end as Long)}"
    }
}

/**
 * The contest of the type given ("get_hourly": the hourly prize) for the member whose key is given:
 * the key is the member's token (o.HourlyPrizeViewModel reads it from the user manager, through a
 * hidden string first, and sends nothing without one), so it goes as the authorization and the
 * backend finds the member by it.
 */
suspend fun ApiRepository.a(key: String, type: String): RemoteResult<Contest> =
    when (val result = getContest(key, type, "", "")) {
        is ApiResult.Success -> result.data?.let { RemoteResult.Success(it) } ?: RemoteResult.Empty(null)
        is ApiResult.Error -> RemoteResult.Error(result.message.orEmpty())
        else -> RemoteResult.Empty(result.data)
    }
