package o

import java.io.Serializable

data class EditTextPreference(
        @access1100(value = "offer")
        val offer: WithLifecycleStateKt? = null
) : Serializable
