package com.brisania.lr_android.ui.dialogs

import android.content.Context
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.utils.AppState
import common.AnalyticsViewModel
import common.sessionData

/*
 * What TechnicalDifficultiesModal reads on its activity view model (common.AnalyticsViewModel, which
 * holds the message it shows, maintenanceMessage), under the modal's names.
 */

/** The settings whose developer flag lets the modal be dismissed: the session's member. */
val AnalyticsViewModel.settings: Member
    get() = sessionData

/** Whether the app is idle, that is not starting (close does nothing then). */
val AnalyticsViewModel.isIdle: Boolean
    get() = !AppState.isInitializing()

/** What retry records: the modal's shown event. */
@Suppress("UNUSED_PARAMETER")
fun AnalyticsViewModel.trackShown(context: Context) = logEvent("technical_difficulties_modal_shown", "TechnicalDifficultiesModal")
