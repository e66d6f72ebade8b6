package common

import android.view.View
import com.brisania.lr_android.ui.dialogs.boost.BoostExpirationWarningDialogFragment

// The boost expiration warning's button handlers: each hands the click to the dialog's own
// companion handler (dismiss, view = navigateBack, done). Written from the dialog.

class DismissClickListener(private val fragment: BoostExpirationWarningDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) = BoostExpirationWarningDialogFragment.onDismissClick(fragment)
}

class ViewClickListener(private val fragment: BoostExpirationWarningDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) = BoostExpirationWarningDialogFragment.navigateBack(fragment)
}

class DoneClickListener(private val fragment: BoostExpirationWarningDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) = BoostExpirationWarningDialogFragment.onDoneClick(fragment)
}
