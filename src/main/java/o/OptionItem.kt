package o

import o.access1100
import java.io.Serializable

/**
 * Unlike the other fields, id has no access1100 annotation.
 */
data class OptionItem(
    val id: String,
    @access1100(value = "text")
    val text: String,
    @access1100(value = "isHeader")
    val isHeader: Boolean,
    @access1100(value = "color")
    val color: String?
) : Serializable {
    override fun toString(): String {
        return "Rstring(id=$id, text=$text, isHeader=$isHeader, color=$color)"
    }
}
