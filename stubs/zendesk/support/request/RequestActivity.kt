// Stand-in for the Zendesk request screen's settings (not served): the custom fields that each new
// support request carries.
package zendesk.support.request

import android.content.Context
import android.content.Intent
import zendesk.support.CustomField

object RequestActivity {
    fun builder(): Builder = Builder()

    class Builder {
        private var customFields: List<CustomField> = emptyList()

        fun withCustomFields(fields: List<CustomField>): Builder = apply { customFields = fields }

        fun config(): UiConfig = UiConfig(customFields)
    }
}

/** The settings one support screen passes on to the next. */
class UiConfig(val customFields: List<CustomField>) {
    companion object {
        /** Starts a support screen's intent, with each custom field as an extra named by its id. */
        fun show(context: Context, action: String, configs: Array<out UiConfig>) {
            val intent = Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            configs.forEach { config -> config.customFields.forEach { intent.putExtra(it.id.toString(), it.value) } }
            context.startActivity(intent)
        }
    }
}
