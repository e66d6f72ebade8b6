package com.brisania.lr_android.ui.dialogs

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import common.AccountDisabledViewModel

/**
 * The dev menu dialog, written from its listeners' calls (DevMenuDialogFragmentDisabledReasonListener):
 * no file holds its layout or its menus (o.DevMenuDialogFragment is another layout's binding).
 * Its view model is the activity's account-disabled one, so a reason picked here is the one the
 * account-disabled screen shows.
 */
class DevMenuDialogFragment : DialogFragment() {

    private val viewModel by activityViewModels<AccountDisabledViewModel>()

    fun viewModel(): AccountDisabledViewModel = viewModel
}
