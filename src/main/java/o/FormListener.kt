package o

/**
 * The redemption name form tile's listener (NameFormTileFragment.listener): told the form's event,
 * "nameFormCompleted" once the names are saved. Written from its caller.
 */
fun interface FormListener {
    fun onEvent(event: String)
}
