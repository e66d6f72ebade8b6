/*
 * A serializable holder for one Offer, which Gson maps from the JSON key "offer".
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EditTextPreference(
        @SerializedName(value = "offer")
        val offer: Offer? = null
) : Serializable
