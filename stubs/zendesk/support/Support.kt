// Stand-in for the Zendesk support SDK's Support and Guide entry points and its request custom
// field (not served): the members that o/RedemptionDetailsInstructionsFragment calls.
package zendesk.support

import android.content.Context
import zendesk.core.Zendesk

enum class Support {
    INSTANCE;

    private var zendesk: Zendesk? = null

    fun init(zendesk: Zendesk) {
        this.zendesk = zendesk
    }

    /**
     * Refreshes the open screen of the given request. No request screen is ever open here, so
     * there is nothing to refresh.
     */
    fun refreshRequest(requestId: String, context: Context): Boolean = false
}

enum class Guide {
    INSTANCE
}

/** A field sent with each support request: the desk's field id and its value. */
class CustomField(val id: Long, val value: String?)
