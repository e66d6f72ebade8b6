package o

import java.io.Serializable

data class EditTextPreference(
        @access1100(a = "offer")
        val offer: WithLifecycleStateKt? = null
) : Serializable
