package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The reward rush registration of LouderService.registerRewardRush: the fields the reward rush
 * view model reads from it (the same as the status's app.RrStatusInfo).
 */
class AudioAttributesImplApi21Parcelizer(
    @SerializedName("rr_status") var rrStatus: String? = null,
    @SerializedName("rr_registered_at") var rrRegisteredAt: String? = null,
    @SerializedName("rr_tour_start") var rrTourStart: String? = null,
    @SerializedName("rr_tour_end") var rrTourEnd: String? = null,
    @SerializedName("rr_retry_after") var rrRetryAfter: String? = null
) : Serializable
