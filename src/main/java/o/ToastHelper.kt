package o

import android.content.Context

/**
 * The toasts of the offer details and onboarding stuck modals: common.ToastHelper's, on the modal's
 * context (none once the modal is detached: then nothing shows); with no text, the app's short error
 * message.
 */
object ToastHelper {
    fun show(context: Context?, text: String?, duration: Int) {
        context ?: return
        common.ToastHelper.show(context, text, duration)
    }

    fun show(context: Context?) = common.ToastHelper.showError(context)
}
