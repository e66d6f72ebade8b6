/*
 * Supplies BaseApplication by casting the injected Context; any other context type makes the cast
 * throw.
 */
package com.brisania.lr_android.di

import android.content.Context
import com.brisania.lr_android.BaseApplication
import dagger.Provides

object AppModule {
    @Provides
    fun provideApplication(context: Context): BaseApplication = context as BaseApplication
}
