/*
 * Wraps an AlertDialog.Builder so callers can chain short calls. Each setter returns this wrapper
 * through apply, and show builds and displays the dialog in one step.
 */
package common

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * The alert builder DialogHelper's two-button and choice dialogs are built with: an AlertDialog
 * builder under the short names DialogHelper calls.
 */
class ConsentDialogBuilder(context: Context, themeResId: Int) {
    /**
     * The theme id is passed through unchanged, so the dialog is styled by the caller's theme.
     */
    private val builder = AlertDialog.Builder(context, themeResId)

    fun title(title: Int) = apply { builder.setTitle(title) }

    fun title(title: String) = apply { builder.setTitle(title) }

    fun message(message: Int) = apply { builder.setMessage(message) }

    /**
     * The listener is adapted to the builder's click interface; the dialog and the button index
     * reach the callback as given.
     */
    fun positiveButton(text: Int, onClick: (DialogInterface, Int) -> Unit) =
        apply { builder.setPositiveButton(text) { dialog, which -> onClick(dialog, which) } }

    fun negativeButton(text: Int, onClick: (DialogInterface, Int) -> Unit) =
        apply { builder.setNegativeButton(text) { dialog, which -> onClick(dialog, which) } }

    /**
     * The callback's index is the position of the tapped string in items.
     */
    fun items(items: Array<String>, onClick: (DialogInterface, Int) -> Unit) =
        apply { builder.setItems(items) { dialog, which -> onClick(dialog, which) } }

    fun show(): AlertDialog = builder.show()
}
