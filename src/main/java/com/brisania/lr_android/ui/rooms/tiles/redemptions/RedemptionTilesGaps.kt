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

/** The terms tile's date formats: which format DEFAULT reads the terms' updated_at in, no file says. */
enum class DateFormats {
    DEFAULT;

    val formatter: java.time.format.DateTimeFormatter
        get() = throw IllegalStateException("the terms header's date format is held by no file")
}

/** The date text of the terms tile's header: no file says which date it shows or how. */
fun common.DateTimeUtils.declarationContainer(): String =
    throw IllegalStateException("the terms header's date text is held by no file")
