package com.brisania.lr_android.ui.dialogs

import android.content.Context
import o.PhoneVerificationManager

/**
 * The JWT developer dialog's reads and resets of the phone verification manager's token and
 * verified flag. The manager's session is the member the app keeps in its preferences (its
 * UserManager): its JWT, and its phone verification ("verified" once the code is confirmed, as
 * common.MergeAccountsViewModel records it); a reset there is what the manager's own requests send
 * next. The context the dialog hands is not needed: the manager holds its session.
 */
fun PhoneVerificationManager.getToken(context: Context): String = userManager.getAccessToken()

fun PhoneVerificationManager.getVerified(context: Context): Boolean =
    userManager.getMember().phoneVerificationStatus == "verified"

fun PhoneVerificationManager.isVerified(context: Context): Boolean = getVerified(context)

fun PhoneVerificationManager.clearToken(context: Context) {
    userManager.setJwt(null)
    userManager.notifyUserUpdated()
}

fun PhoneVerificationManager.setVerified(context: Context, verified: Boolean) {
    userManager.getMember().phoneVerificationStatus = if (verified) "verified" else null
    userManager.notifyUserUpdated()
}
