package com.brisania.lr_android.ui.signUpIn.v1

import android.content.Context
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.AppStateManager

/** What the v1 gender screen clears when its save fails: the app's session (UserManager.clearSession; the member stays). */
@Suppress("UnusedReceiverParameter")
fun AppStateManager.clearSession(context: Context) = UserManager(SharedPreferencesStorage(context)).clearSession()
