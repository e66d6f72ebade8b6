package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "data" wrapper that some ApiService results carry inside the ApiResponse.
 */
data class DataEnvelope<T>(
    @SerializedName("data") val data: T? = null
) : Serializable
