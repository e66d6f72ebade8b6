// Stand-in for the Zendesk chat entry point (not served): init, as
// o/RedemptionDetailsInstructionsFragment calls it. It keeps the keys; no chat service is reached.
package zendesk.chat

import android.content.Context

enum class Chat {
    INSTANCE;

    private var accountKey: String? = null
    private var appId: String? = null

    fun init(context: Context, accountKey: String, appId: String) {
        this.accountKey = accountKey
        this.appId = appId
    }
}
