package com.brisania.lr_android.ui.rooms.tiles.redemptions

import com.brisania.lr_android.viewmodels.RedemptionViewModel
import o.PhoneVerificationManager

// Members the redemption flow's tiles call whose rule or value no file in the tree holds (README,
// "Where a job needs a value or rule that no file in the tree holds"): declared with the callers'
// signature.

/** The member's first name the name form starts with: the manager's session, which no file holds (o/PhoneVerificationManager.kt). */
val PhoneVerificationManager.firstName: String
    get() = throw IllegalStateException("the phone verification manager's repository and session are held by no file")

/** The name form's developer switch that fills in a test name: no file says when it is on. */
fun RedemptionViewModel.shouldPrefill(): Boolean =
    throw IllegalStateException("the name form's test-name switch is held by no file")
