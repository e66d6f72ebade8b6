package com.brisania.lr_android.viewmodels

import android.content.Context

/**
 * A view model that loads its data when the app starts or resumes: InitializationViewModel runs
 * each one it is given.
 */
interface Initializable {
    suspend fun initialize(context: Context)
}
