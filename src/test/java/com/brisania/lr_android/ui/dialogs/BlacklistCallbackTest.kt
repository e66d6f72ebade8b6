package com.brisania.lr_android.ui.dialogs

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The offer details dialog's blacklist listener, told how hiding the offer ended as the install
 * flow tells its listeners: either way it first marks the dialog's permission state, which no file
 * holds, so it stops there before its toast and dismissal.
 */
@RunWith(RobolectricTestRunner::class)
class BlacklistCallbackTest {

    @Test
    fun bothOutcomesStopAtTheDialogsPermissionState() {
        val callback = BlacklistCallback(OfferDetailsDialogFragment())

        val stops = listOf(
            runCatching { callback.onSuccess() }.exceptionOrNull(),
            runCatching { callback.onFailure() }.exceptionOrNull()
        )

        stops.forEach { assertEquals("the offer details dialog's permission state is held by no file", it?.message) }
    }
}
