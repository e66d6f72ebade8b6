package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import o.loadComments
import o.zzmz

internal class RequestCodeReference(boundReceiver: Any?) : loadComments(3, boundReceiver, zzmz::class.java, "a", "a(Landroid/content/Context;Ljava/lang/String;Lo/zzmz\$CodeRequestCallback;)V", 0), Function3<Context?, String, zzmz.CodeRequestCallback, Unit> {
    /**
     * The bound receiver must be a zzmz, or this cast throws.
     */
    override fun invoke(context: Context?, phoneNumber: String, callback: zzmz.CodeRequestCallback) {
        (receiver as zzmz).a(context, phoneNumber, callback)
    }
}
