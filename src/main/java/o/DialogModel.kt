package o

import common.CloseButtonInterface
import java.io.Serializable

data class DialogModel(
    val title: String,
    val message: CharSequence,
    val disclaimer: String? = null,
    val buttons: List<DialogButton>,
    val closeButtonInterface: CloseButtonInterface? = null,
    val showCloseButton: Boolean? = false,
    val offer: Offer? = null,
    val cancelable: Boolean? = null
): Serializable {
    /**
     * Builds the text from the first seven fields. The message is inserted as plain text, so any spans
     * it carries do not appear.
     */
    override fun toString(): String {
        return "Rid(title=$title, message=$message, disclaimer=$disclaimer, buttons=$buttons, closeButtonInterface=$closeButtonInterface, showCloseButton=$showCloseButton, offer=$offer)"
    }
}
