package o

import o.access1100
import java.io.Serializable

/**
 * Unlike the other fields, id has no access1100 annotation.
 */
data class OptionItem(
    val id: String,
    @access1100(a = "text")
    val text: String,
    @access1100(a = "isHeader")
    val isHeader: Boolean,
    @access1100(a = "color")
    val color: String?
) : Serializable {
    override fun toString(): String {
        return "Rstring(id=$id, text=$text, isHeader=$isHeader, color=$color)"
    }
}
