/*
 * Handles OtpReceiver events for CodeVerifyFragment: a received message is filled in and verified,
 * while a timeout is only logged.
 */
package com.brisania.lr_android.ui.rooms.tiles

import app.Logger
import common.OtpReceiver

class OtpAutofillListener(private val fragment: CodeVerifyFragment) : OtpReceiver.Listener {
    override fun onOtpReceived(message: String?) {
        Logger.log("initBroadCast ", "OTP onOTPReceived")
        // A null or empty message is ignored, so no fill or verification happens.
        if (!message.isNullOrEmpty()) {
            CodeVerifyFragment.prepareAutofill(fragment)
            CodeVerifyFragment.fillCode(fragment, message)
            CodeVerifyFragment.verifyCode(fragment, "autofill")
        }
    }

    override fun onTimeout() {
        Logger.log("initBroadCast ", "OTP onOTPTimeOut")
    }
}
