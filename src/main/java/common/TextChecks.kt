package common

object TextChecks {
    /** Whether there is text to show. */
    fun isValid(text: CharSequence?): Boolean = !text.isNullOrBlank()
}
