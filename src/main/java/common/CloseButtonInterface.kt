package common

/** Told when a dialog's close button is tapped (the options dialog, and a model's own close callback). */
fun interface CloseButtonInterface {
    fun onClose()
}
