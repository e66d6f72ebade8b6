package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import common.ApiError
import common.MergeAccountsViewModel

/**
 * Code verify's dev SMS send (SendDevSmsAction's call, answered through DevSmsResultHandler, whose
 * log names it getVerificationCode): the view model's code request. The API's code send,
 * sendVerificationCode, texts the code and answers none, so a success passes on no code.
 */
internal fun MergeAccountsViewModel.sendDevSms(
    context: Context?,
    phoneNumber: String,
    callback: MergeAccountsViewModel.DevCodeCallback,
) = getVerificationCode(context, phoneNumber, object : MergeAccountsViewModel.CodeRequestCallback {
    override fun onSuccess(message: ApiError) = callback.onSuccess(message, "")
    override fun onFailure(message: ApiError, description: String) = callback.onFailure(message, description)
})
