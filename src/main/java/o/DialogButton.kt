/*
 * Holds a button's text with an optional number and action, and defines toString, equals and
 * hashCode over all three fields.
 */
package o

import common.ButtonAction

data class DialogButton(
    val text: String,
    val number: Int? = null,
    val action: ButtonAction? = null
) {
    override fun toString(): String {
        return "Rinteger(write=$text, RemoteActionCompatParcelizer=$number, IconCompatParcelizer=$action)"
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        // A null field adds 0 to the hash, and equals compares the fields directly, so equal
        // buttons always hash alike.
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DialogButton) return false

        if (text != other.text) return false
        if (number != other.number) return false
        if (action != other.action) return false

        return true
    }

}
