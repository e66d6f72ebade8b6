package com.brisania.lr_android.viewmodels

import android.content.Context

/**
 * A view model whose data the app loads when it starts: InitializationViewModel.loadData runs
 * initialize on each in turn.
 */
interface Initializable {
    suspend fun initialize(context: Context)
}
