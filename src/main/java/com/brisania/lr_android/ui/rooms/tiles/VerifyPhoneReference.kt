package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import o.BoundFunctionReference
import o.PhoneVerificationViewModel

internal class VerifyPhoneReference(boundReceiver: Any?) : BoundFunctionReference(3, boundReceiver, PhoneVerificationViewModel::class.java, "a", "a(Landroid/content/Context;Ljava/lang/String;Lo/PhoneVerificationViewModel\$VerificationCallback;)V", 0), Function3<Context?, String, PhoneVerificationViewModel.VerificationCallback, Unit> {
    override fun invoke(context: Context?, phoneNumber: String, callback: PhoneVerificationViewModel.VerificationCallback) {
        // The bound receiver must be a PhoneVerificationViewModel, or this cast throws.
        val viewModel = receiver as PhoneVerificationViewModel
        // The receiver goes first, followed by the three call arguments in their declared order.
        val args = arrayOf<Any?>(viewModel, context, phoneNumber, callback)
        // The call goes through PhoneVerificationViewModel's dispatcher with the target and its arguments packed in an array.
        PhoneVerificationViewModel.dispatch(args, -963220759, 963220761, System.identityHashCode(viewModel))
    }
}
