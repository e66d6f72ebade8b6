package o

import java.io.Serializable
import o.Offer as WithLifecycleStateKt

data class EditTextPreference(
        @access1100(value = "offer")
        val offer: WithLifecycleStateKt? = null
) : Serializable
