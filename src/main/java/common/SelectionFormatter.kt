package common

/** A saved selection as the choice lists name it: trimmed and in lower case; none stays null. */
object SelectionFormatter {
    fun format(selection: String?): String? = selection?.trim()?.lowercase()
}
