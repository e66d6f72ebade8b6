/*
 * Bound function reference to PhoneVerificationViewModel's code-request method a, taking a
 * context, phone number and CodeRequestCallback; invoking it casts the bound receiver and calls
 * that method directly.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import o.BoundFunctionReference
import o.PhoneVerificationViewModel

internal class RequestCodeReference(boundReceiver: Any?) : BoundFunctionReference(3, boundReceiver, PhoneVerificationViewModel::class.java, "a", "a(Landroid/content/Context;Ljava/lang/String;Lo/PhoneVerificationViewModel\$CodeRequestCallback;)V", 0), Function3<Context?, String, PhoneVerificationViewModel.CodeRequestCallback, Unit> {
    /**
     * The bound receiver must be a PhoneVerificationViewModel, or this cast throws.
     */
    override fun invoke(context: Context?, phoneNumber: String, callback: PhoneVerificationViewModel.CodeRequestCallback) {
        (receiver as PhoneVerificationViewModel).a(context, phoneNumber, callback)
    }
}
