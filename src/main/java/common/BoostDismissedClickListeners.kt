package common

import android.view.View
import com.brisania.lr_android.ui.dialogs.boost.BoostDismissedDialogFragment

// The boost dismissed dialog's button handlers: each hands the click to the dialog's own
// companion handler of the same name. Written from the dialog.

class ConfirmClickListener(private val fragment: BoostDismissedDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) = BoostDismissedDialogFragment.onConfirmClick(fragment)
}

class CancelClickListener(private val fragment: BoostDismissedDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) = BoostDismissedDialogFragment.onCancelClick(fragment)
}

class DetailsClickListener(private val fragment: BoostDismissedDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) = BoostDismissedDialogFragment.onDetailsClick(fragment)
}
