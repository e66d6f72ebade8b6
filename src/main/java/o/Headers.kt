package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The request headers a message carries; MessageDeserializer keeps them only with an
 * authorization value.
 */
class Headers : Serializable {
    @SerializedName("authorization") var authorization: String? = null
}
