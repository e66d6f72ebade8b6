package com.brisania.lr_android.ui.dialogs

import o.UninstallViewModel
import o.UserApps
import o.currentState

// The app unavailable dialog's apps state: the apps view model's current state (or an empty one).
val UninstallViewModel.state: UserApps
    get() = currentState()
