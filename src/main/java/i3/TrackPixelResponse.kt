package i3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The reply to an offer's tracking pixel (MemberRepository.trackPixelRedirect): the url the offer
 * redirects to, under data.
 */
data class TrackPixelResponse(@SerializedName("data") val data: Redirect? = null) : Serializable {
    data class Redirect(@SerializedName("url") val url: String? = null) : Serializable
}
