package o

/**
 * The text that the spotlight view model logs for a failed load: the backend's message, or an
 * empty text where the answer carried none.
 */
object ErrorMessageFormatter {
    fun format(message: String?): String = message.orEmpty()
}
