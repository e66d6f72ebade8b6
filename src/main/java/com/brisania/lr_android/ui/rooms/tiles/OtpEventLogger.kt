package com.brisania.lr_android.ui.rooms.tiles

import o.OtpListener
import app.Logger

class OtpEventLogger internal constructor() : OtpListener.read {
    override fun onOTPReceived(message: String?) {
        // The received code is not written to the log.
        Logger.log(this, "OTP onOTPReceived")
    }

    /**
     * Timeout is only logged; nothing is retried or reset here.
     */
    override fun read() {
        Logger.log(this, "OTP onOTPTimeOut")
    }
}
