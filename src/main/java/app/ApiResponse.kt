/*
 * Gson-mapped envelope holding an optional generic payload under the data key and an integer error
 * code that defaults to zero.
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApiResponse<T>(
    @SerializedName(value = "data") val data: T? = null,
    @SerializedName(value = "error") val error: Int = 0
) : Serializable {
    override fun toString(): String = "onNewToken(data=$data, error=$error)"
}
