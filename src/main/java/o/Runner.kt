/*
 * A message and status pair that Gson maps by those JSON keys.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Runner(
        @field:SerializedName("message") @JvmField var message: String? = null,
        @field:SerializedName("status") @JvmField var status: String? = null
) : Serializable {
    /**
     * The printed label differs from the class name.
     */
    override fun toString(): String = "getRunner(message=$message, status=$status)"
}
