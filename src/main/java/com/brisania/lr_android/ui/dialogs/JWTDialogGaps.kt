package com.brisania.lr_android.ui.dialogs

import android.content.Context
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import o.PhoneVerificationManager

/**
 * The JWT developer dialog's reads and resets of the phone verification manager's token and
 * verified flag. The manager's session is the member the app keeps in its preferences (UserManager):
 * its JWT, and its phone verification ("verified" once the code is confirmed, as
 * common.MergeAccountsViewModel records it).
 */
private fun session(context: Context) = UserManager(SharedPreferencesStorage(context))

@Suppress("UnusedReceiverParameter")
fun PhoneVerificationManager.getToken(context: Context): String = session(context).getAccessToken()

@Suppress("UnusedReceiverParameter")
fun PhoneVerificationManager.getVerified(context: Context): Boolean =
    session(context).getMember().phoneVerificationStatus == "verified"

fun PhoneVerificationManager.isVerified(context: Context): Boolean = getVerified(context)

@Suppress("UnusedReceiverParameter")
fun PhoneVerificationManager.clearToken(context: Context) {
    val session = session(context)
    session.setJwt(null)
    session.notifyUserUpdated()
}

@Suppress("UnusedReceiverParameter")
fun PhoneVerificationManager.setVerified(context: Context, verified: Boolean) {
    val session = session(context)
    session.getMember().phoneVerificationStatus = if (verified) "verified" else null
    session.notifyUserUpdated()
}
