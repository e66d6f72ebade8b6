package o

/**
 * Told of a result as a text and a number, as its implementers (ui/dialogs/NoOpStringIntListener,
 * StringDecoder) override it.
 */
interface StringIntListener {
    fun onResult(text: String, code: Int)
}
