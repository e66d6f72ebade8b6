package com.brisania.lr_android.ui.dialogs

import common.DelayedExecutor
import o.Logger

/** The easter egg's names for common.DelayedExecutor.execute and o.Logger.logException. */
fun DelayedExecutor.postDelayed(block: () -> Unit, delayMillis: Long) = execute(block, delayMillis)

fun Logger.error(source: Any, throwable: Throwable) = logException(source, throwable)
