/*
 * Acts on an integer code for the activity. Only code 1 runs the gift card token write sequence
 * and returns true. Any other code changes nothing and returns false, and invoke forwards to read
 * so the handler can be passed where an (Int) -> Boolean is expected.
 */
package com.brisania.lr_android.ui

import com.brisania.lr_android.ui.GiftCardTokenWrite as RedemptionDetailsGiftCardTokenFragment

class GiftCardTokenHandler internal constructor(
    internal val activity: MainActivity
) : (Int) -> Boolean {

    override fun invoke(value: Int): Boolean {
        return read(value)
    }

    fun read(i: Int): Boolean {
        var handled = true
        // The write uses the activity's current target and value, and it runs before the after,
        // reset and finish calls that follow it.
        if (i == 1) {
            activity.beginGiftCardTokenWrite()
            MainActivity.dispatch(arrayOf<Any>(activity), 625882221, -625882214, System.currentTimeMillis().toInt())
            RedemptionDetailsGiftCardTokenFragment.write(
                activity,
                activity.giftCardTokenTarget,
                activity.giftCardTokenValue
            )
            activity.afterGiftCardTokenWrite()
            activity.resetGiftCardTokenState()
            activity.finishGiftCardTokenFlow()
        } else {
            handled = false
        }
        return handled
    }
}
