package com.brisania.lr_android.ui.dialogs

import com.brisania.lr_android.viewmodels.AuthorizationViewModel

/**
 * Where the authorization dialog's link leads: no file holds it (README, "Where a job needs a value
 * or rule that no file in the tree holds").
 */
internal fun AuthorizationViewModel.getLinkTarget(): String =
    throw IllegalStateException("the authorization dialog's link target is held by no file")
