/*
 * Builds a coroutine block that, once launched, reads a SurveyNotice from the bundle under the key
 * "survey_notice" and shows it. Other names and a null bundle do nothing.
 */
package com.brisania.lr_android.ui

import android.os.Build
import android.os.Bundle
import core.SurveyNotice
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the survey notice carried in [bundle] when [name] is the survey notice result.
 */
internal fun MainActivity.handleSurveyNotice(name: String?, bundle: Bundle?): suspend CoroutineScope.() -> Unit = {
    if (name == "survey_notice") {
        bundle?.let {
            // From API 33 the typed getSerializable overload is used, and older versions use the
            // deprecated untyped call with a cast. If the key is missing, notice is null and is
            // still passed to showSurveyNotice.
            val notice = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("survey_notice", SurveyNotice::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("survey_notice") as SurveyNotice?
            }
            showSurveyNotice(notice)
        }
    }
}
