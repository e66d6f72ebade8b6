package api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The reply RecruitViewModel reads of its set-referrer, share-permission and cheer calls: the
 * reply's meta block (success and errors, as the phone replies carry it, o.LinearLayoutManager).
 * The three services' reply classes (o.AudioAttributesImplApi21, o.PreferenceDialogFragmentCompat,
 * o.ActionResponse) are of this type.
 */
open class RedemptionResponse : Serializable {
    @SerializedName("meta")
    var meta: o.LinearLayoutManager? = null
}
