package com.brisania.lr_android.ui.dialogs

import android.content.Context
import common.ErrorReporter
import common.ToastHelper
import common.Transport

/*
 * The calls of the dialogs' listeners (BlacklistCallback, StringDecoder) on the classes the tree
 * holds them in, under the listeners' names. The offer details dialog's permission state is in ListenersGaps.kt.
 */

internal fun ErrorReporter.reportException(service: Any, message: String) = report(service, message)

/** On the dialog's context: none once the dialog is detached, then nothing shows (o.ToastHelper). */
internal fun ToastHelper.showToast(context: Context?, text: String?, duration: Int) = o.ToastHelper.show(context, text, duration)

/** The hidden-string member lookup (common.Transport): its cache by key, and its resolve, which decodes nothing. */
internal fun Transport.getCached(key: Int): Any? = cachedMember(key)

internal fun Transport.resolve(
    first: Int,
    second: Int,
    third: Char,
    key: Int,
    flag: Boolean,
    name: String,
    parameterTypes: Array<Class<*>>?
): Any? = loadMember(first, second, third, key, flag, name, parameterTypes ?: emptyArray())
