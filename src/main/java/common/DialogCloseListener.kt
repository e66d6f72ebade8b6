package common

/** Told when a dialog's bound close control is clicked (TopImageWIthTextDialogFragment dismisses itself). */
interface DialogCloseListener {
    fun onClose()
}
