package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import common.ApiError
import common.MergeAccountsViewModel

/**
 * Code verify's dev SMS send (SendDevSmsAction's call, answered through DevSmsResultHandler, whose
 * log names it getVerificationCode): the view model's code request; a success hands on the code that
 * the send answered (a development backend answers it with the code it texts).
 */
internal fun MergeAccountsViewModel.sendDevSms(
    context: Context?,
    phoneNumber: String,
    callback: MergeAccountsViewModel.DevCodeCallback,
) = getVerificationCode(context, phoneNumber, object : MergeAccountsViewModel.CodeRequestCallback {
    override fun onSuccess(message: ApiError) = callback.onSuccess(message, sentCode.orEmpty())
    override fun onFailure(message: ApiError, description: String) = callback.onFailure(message, description)
})
