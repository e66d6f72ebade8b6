package com.brisania.lr_android.viewmodels

import android.content.Context

/**
 * A view model whose data the app loads when it starts (InitializationViewModel.loadData calls
 * load on each) and reloads on demand (refresh).
 */
interface Initializable {
    suspend fun refresh(context: Context)

    suspend fun load(context: Context) = refresh(context)
}
