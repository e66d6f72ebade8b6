package com.brisania.lr_android.utils

/**
 * Whether the app's start (InitializationViewModel.initialize) is still running: set when it
 * begins, cleared on every path that ends the login, so loadDataOnResume does not run the
 * loaders a second time meanwhile.
 */
object AppState {
    @Volatile
    private var initializing = false

    fun setInitializing(initializing: Boolean) {
        this.initializing = initializing
    }

    fun isInitializing(): Boolean = initializing
}
