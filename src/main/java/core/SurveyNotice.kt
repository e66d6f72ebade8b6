package core

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A notice that a survey is available, as the realtime event's JSON gives it. */
class SurveyNotice : Serializable {
    @SerializedName("opportunity_id")
    var opportunityId: String? = null

    @SerializedName("provider")
    var provider: String? = null
}
