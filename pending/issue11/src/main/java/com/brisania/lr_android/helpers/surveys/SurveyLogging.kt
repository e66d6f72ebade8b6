package com.brisania.lr_android.helpers.surveys

import com.brisania.lr_android.utils.ErrorLogger
import common.AppLogger

/** ErrorLogger's message lines as the surveys' view model logs them (the logger itself has none). */
fun ErrorLogger.logError(source: Any, message: String) = AppLogger.logError(source, message)

fun ErrorLogger.logInfo(source: Any, message: String) = AppLogger.logInfo(source, message)
