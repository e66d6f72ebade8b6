package common

/** Told when a dialog's bound close control asks to dismiss it (PointsPotentialDialogFragment dismisses itself). */
interface DismissRequestListener {
    fun onDismissRequest()
}
