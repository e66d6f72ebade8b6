// Stand-in for the Zendesk screen listing the member's support requests (not served). show()
// starts the screen's intent with the request settings; the app declares no such activity.
package zendesk.support.requestlist

import android.content.Context
import zendesk.support.request.UiConfig

object RequestListActivity {
    const val ACTION = "zendesk.support.requestlist.REQUEST_LIST"

    fun builder(): Builder = Builder()

    class Builder {
        fun show(context: Context, vararg configs: UiConfig) {
            UiConfig.show(context, ACTION, configs)
        }
    }
}
