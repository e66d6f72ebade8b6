package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import o.loadComments
import o.zzmz

internal class VerifyPhoneReference(boundReceiver: Any?) : loadComments(3, boundReceiver, zzmz::class.java, "a", "a(Landroid/content/Context;Ljava/lang/String;Lo/zzmz\$VerificationCallback;)V", 0), Function3<Context?, String, zzmz.VerificationCallback, Unit> {
    override fun invoke(context: Context?, phoneNumber: String, callback: zzmz.VerificationCallback) {
        // The bound receiver must be a zzmz, or this cast throws.
        val viewModel = receiver as zzmz
        // The receiver goes first, followed by the three call arguments in their declared order.
        val args = arrayOf<Any?>(viewModel, context, phoneNumber, callback)
        // The call goes through zzmz's dispatcher with the target and its arguments packed in an array.
        zzmz.dispatch(args, -963220759, 963220761, System.identityHashCode(viewModel))
    }
}
