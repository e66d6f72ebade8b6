package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import o.Offer as WithLifecycleStateKt

data class EditTextPreference(
        @SerializedName(value = "offer")
        val offer: WithLifecycleStateKt? = null
) : Serializable
