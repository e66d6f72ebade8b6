/*
 * One option row, flagged as header or not, with an optional color; Gson reads id by its property
 * name and the rest by their annotated keys.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike the other fields, id has no SerializedName annotation.
 */
data class OptionItem(
    val id: String,
    @SerializedName(value = "text")
    val text: String,
    @SerializedName(value = "isHeader")
    val isHeader: Boolean,
    @SerializedName(value = "color")
    val color: String?
) : Serializable {
    override fun toString(): String {
        return "Rstring(id=$id, text=$text, isHeader=$isHeader, color=$color)"
    }
}
