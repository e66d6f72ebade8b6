/*
 * Compares each string response with the token held at construction, and only when they differ
 * launches a new attribution run in the view model's scope. A failed run is logged and its
 * start_to_gender property is read and then removed. Success does nothing.
 */
package o

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Starts attribution again when the received value differs from the one
 * this callback was created with.
 */
class PushTokenChangeCallback(
    val pushToken: String,
    val sdk: SdkViewModel,
    private val context: Context
) : SdkViewModel.ResponseListener {

    override fun onResponse(response: String) {
        // An equal response starts nothing.
        if (pushToken != response) {
            sdk.viewModelScope.launch {
                sdk.startAttribution(
                    context,
                    object : SdkViewModel.AttributionCallback {
                        override fun onFailure(error: String) {
                            // Here this is the anonymous callback object, not the outer listener.
                            SdkLogger.logMessage(this, error.toString())
                            sdk.properties.run {
                                get("start_to_gender", "failed", 1L)
                                // Whatever get did, the key is gone from the properties after this
                                // line.
                                remove("start_to_gender")
                            }
                        }

                        override fun onSuccess() {
                            //nop
                        }
                    }
                )
            }
        }
    }
}
