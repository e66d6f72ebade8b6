package common

import android.view.View
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import com.brisania.lr_android.ui.dialogs.AuthorizationDialogFragment

/**
 * The binding of dialog_authorization as the authorization dialog uses it: its close listener, the
 * dialog itself and the code input. Written from the dialog's calls (the mapper's
 * app.AuthorizationDialogBindingImpl names its base AuthorizationDialogBinding, which no file holds).
 */
abstract class DialogAuthorizationBinding(
    bindingComponent: Any?,
    root: View,
    localFieldCount: Int,
    val codeInput: EditText?,
) : ViewDataBinding(bindingComponent, root, localFieldCount) {
    var closeListener: CloseButtonInterface? = null
    var fragment: AuthorizationDialogFragment? = null
}
