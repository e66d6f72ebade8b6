package common

import android.content.Context
import android.widget.Toast

/** The redemption steps screen's error message for a refused redemption: shown as a toast (common.ToastHelper). Written from its caller. */
object ErrorDialogs {
    fun showError(context: Context, message: String) = ToastHelper.show(context, message, Toast.LENGTH_LONG)
}
