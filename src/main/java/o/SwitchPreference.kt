package o

import java.io.Serializable

/**
 * Serializable so it fits PreferenceStore.putObject; notes maps to the JSON key "notes".
 */
data class SwitchPreference(
        @JsonField(value = "notes")
        val notes: String? = null
) : Serializable
