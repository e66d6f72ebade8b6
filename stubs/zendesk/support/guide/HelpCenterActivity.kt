// Stand-in for the Zendesk help center screen (not served). show() starts the screen's intent with
// the request settings; the app declares no such activity, so under Robolectric it is only recorded.
package zendesk.support.guide

import android.content.Context
import zendesk.support.request.UiConfig

object HelpCenterActivity {
    const val ACTION = "zendesk.support.guide.HELP_CENTER"

    fun builder(): Builder = Builder()

    class Builder {
        fun show(context: Context, vararg configs: UiConfig) {
            UiConfig.show(context, ACTION, configs)
        }
    }
}
