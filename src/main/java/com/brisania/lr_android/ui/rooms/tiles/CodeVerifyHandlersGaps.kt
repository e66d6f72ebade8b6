package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import common.MergeAccountsViewModel

/**
 * Code verify's dev SMS send (SendDevSmsAction's call, answered through DevSmsResultHandler): no
 * file in the tree holds its service call or request (the API's only code send,
 * sendVerificationCode, texts the code and answers no code), so the send stops here.
 */
internal fun MergeAccountsViewModel.sendDevSms(
    context: Context?,
    phoneNumber: String,
    callback: MergeAccountsViewModel.DevCodeCallback,
): Unit = throw IllegalStateException("the dev SMS send is held by no file")
