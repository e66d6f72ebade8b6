package a3

import f4.ButtonClickListener
import f4.SecondaryButtonListener

// The content of an info dialog as the older spotlight tile builds it (no file held it): written
// from that caller; the dialog (OptionsDialogFragment) shows it as its DialogModel.

/** A dialog button: its text, an optional number and what its tap does. */
data class DialogButton(
    val text: String,
    val number: Int?,
    val listener: ButtonClickListener?
)

/** A dialog's title, body, buttons and secondary way out. */
data class DialogContent(
    val title: String,
    val body: String,
    val buttons: ArrayList<DialogButton>,
    val secondaryButtonListener: SecondaryButtonListener? = null
)
