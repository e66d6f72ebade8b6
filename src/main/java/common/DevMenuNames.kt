package common

import com.brisania.lr_android.data.model.member.Member

/*
 * The dev menu dialog's names (ui/dialogs/DevMenuDialogFragment and its listeners) that no file
 * holds under these names, written from the listeners.
 */

/** The dev menu's option picker: told the picked option's label, or of a plain click. */
object OptionPicker {
    interface SelectionListener {
        fun write(value: String)
    }

    interface ClickListener {
        fun onClick()
    }
}

/** The account state the dev menu's disabled-reason picker sets: the member the account-disabled screen reads. */
val AccountDisabledViewModel.accountState: Member
    get() = state
