/*
 * Wraps MergeAccountsViewModel.sendDevSms as a function value, forwarding context, phone number
 * and callback unchanged to the held view model.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import common.MergeAccountsViewModel

internal class SendDevSmsAction(private val target: MergeAccountsViewModel) : (Context?, String, MergeAccountsViewModel.DevCodeCallback) -> Unit {
    override fun invoke(context: Context?, phoneNumber: String, callback: MergeAccountsViewModel.DevCodeCallback) {
        target.sendDevSms(context, phoneNumber, callback)
    }
}
