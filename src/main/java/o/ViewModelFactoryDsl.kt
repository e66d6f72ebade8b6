/*
 * Gson-mapped holder for one authorization string, null when the key is absent.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ViewModelFactoryDsl(
    @SerializedName(value = "authorization")
    var authorization: String? = null
) : Serializable
