package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import o.Offer as WithLifecycleStateKt
import java.util.ArrayList

data class EditTextPreferenceDialogFragmentCompat(
        @SerializedName(value = "result") var offers: ArrayList<WithLifecycleStateKt>? = null,
        @SerializedName(value = "fill_status") var fillStatus: String? = null
) : Serializable {
    override fun toString(): String = "OffersResponseBody(offers=$offers, fillStatus=$fillStatus)"
}
