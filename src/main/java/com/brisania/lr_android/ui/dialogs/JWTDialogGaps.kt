package com.brisania.lr_android.ui.dialogs

import o.PhoneVerificationManager

/**
 * The JWT developer dialog's reads and resets of the phone verification manager's token and
 * verified flag. The manager's session, which holds them, is held by no file (see
 * o/PhoneVerificationManager.kt), so each is declared with the dialog's signature and stops there.
 */
private const val SESSION_HELD_BY_NO_FILE =
    "the phone verification manager's session (its JWT token and verified flag) is held by no file"

fun PhoneVerificationManager.getToken(): String = throw IllegalStateException(SESSION_HELD_BY_NO_FILE)

fun PhoneVerificationManager.getVerified(): Boolean = throw IllegalStateException(SESSION_HELD_BY_NO_FILE)

fun PhoneVerificationManager.isVerified(): Boolean = throw IllegalStateException(SESSION_HELD_BY_NO_FILE)

fun PhoneVerificationManager.clearToken(): Unit = throw IllegalStateException(SESSION_HELD_BY_NO_FILE)

fun PhoneVerificationManager.setVerified(verified: Boolean): Unit = throw IllegalStateException(SESSION_HELD_BY_NO_FILE)
