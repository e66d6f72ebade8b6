/*
 * A serializable Gson model: "result" fills offers and "fill_status" fills fillStatus. Both are
 * nullable and mutable.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class EditTextPreferenceDialogFragmentCompat(
        @SerializedName(value = "result") var offers: ArrayList<Offer>? = null,
        @SerializedName(value = "fill_status") var fillStatus: String? = null
) : Serializable {
    /**
     * Replaces the data-class default, labelling the output "OffersResponseBody" rather than the
     * class name.
     */
    override fun toString(): String = "OffersResponseBody(offers=$offers, fillStatus=$fillStatus)"
}
