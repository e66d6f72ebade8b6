/*
 * A Gson-mapped, serializable name and value pair, both nullable and mutable, printed under a
 * fixed label.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NamedValue(
    @SerializedName(value = "name")
    var name: String? = null,
    @SerializedName(value = "value")
    var value: String? = null
) : Serializable {
    override fun toString(): String {
        return "Rstyleable(name=$name, value=$value)"
    }
}
