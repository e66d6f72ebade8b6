package core

import android.os.Bundle

/** Navigation of the main screen: to a destination, or by a realtime event with its payload. */
interface AppNavigator {
    fun navigate(destinationId: Int, source: String)

    fun handleEvent(eventName: String, payload: Bundle?)
}
