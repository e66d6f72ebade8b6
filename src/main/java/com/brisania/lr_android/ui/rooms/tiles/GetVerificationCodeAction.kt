/*
 * Wraps MergeAccountsViewModel.getVerificationCode as a function value, so the request can be
 * passed as a lambda, forwarding all three arguments unchanged.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import common.MergeAccountsViewModel

internal class GetVerificationCodeAction(private val target: MergeAccountsViewModel) : (Context?, String, MergeAccountsViewModel.CodeRequestCallback) -> Unit {
    override fun invoke(context: Context?, phoneNumber: String, callback: MergeAccountsViewModel.CodeRequestCallback) {
        target.getVerificationCode(context, phoneNumber, callback)
    }
}
