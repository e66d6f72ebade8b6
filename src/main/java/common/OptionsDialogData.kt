package common

import o.DialogButton
import o.Offer

/** What the options dialog shows: its title, message, buttons and the offer it is about. */
data class OptionsDialogData(
    val title: String,
    val message: String,
    val options: ArrayList<DialogButton>,
    val isCancelable: Boolean,
    val offer: Offer?
)
