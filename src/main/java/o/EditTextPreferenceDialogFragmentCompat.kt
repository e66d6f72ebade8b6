package o

import java.io.Serializable
import o.Offer as WithLifecycleStateKt
import java.util.ArrayList

data class EditTextPreferenceDialogFragmentCompat(
        @access1100(value = "result") var offers: ArrayList<WithLifecycleStateKt>? = null,
        @access1100(value = "fill_status") var fillStatus: String? = null
) : Serializable {
    override fun toString(): String = "OffersResponseBody(offers=$offers, fillStatus=$fillStatus)"
}
