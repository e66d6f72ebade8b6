/*
 * A titled list of OptionItem rows with a cancel flag, which Gson reads from the show_cancel and
 * items keys; equals and hashCode cover all three fields.
 */
package o

import com.google.gson.annotations.SerializedName

data class OptionSheet(
    val title: String,
    @SerializedName(value = "show_cancel")
    val showCancel: Boolean,
    @SerializedName(value = "items")
    val items: List<OptionItem>
) {
    override fun toString(): String {
        return "Rlayout(title=$title, showCancel=$showCancel, items=$items)"
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + showCancel.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionSheet) return false

        if (title != other.title) return false
        if (showCancel != other.showCancel) return false
        // List equality needs the same items in the same order, each compared with OptionItem's
        // data-class equals.
        if (items != other.items) return false

        return true
    }


}
