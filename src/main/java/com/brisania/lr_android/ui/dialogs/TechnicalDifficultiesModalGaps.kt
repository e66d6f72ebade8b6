package com.brisania.lr_android.ui.dialogs

import android.content.Context
import androidx.lifecycle.LiveData
import com.brisania.lr_android.data.model.member.Member
import common.AnalyticsViewModel

/*
 * What TechnicalDifficultiesModal reads on its activity view model (common.AnalyticsViewModel, which
 * holds only the analytics members) that no file holds: declared with the modal's signatures; a
 * call stops here.
 */

/** The settings whose developer flag lets the modal be dismissed (the member carries a developer flag). */
val AnalyticsViewModel.settings: Member
    get() = throw IllegalStateException("the technical difficulties modal's settings are held by no file")

/** The maintenance or error message the modal shows. */
val AnalyticsViewModel.maintenanceMessage: LiveData<String?>
    get() = throw IllegalStateException("the technical difficulties modal's maintenance message is held by no file")

/** Whether the app is idle (close does nothing then). */
val AnalyticsViewModel.isIdle: Boolean
    get() = throw IllegalStateException("the technical difficulties modal's idle state is held by no file")

/** What retry records. */
fun AnalyticsViewModel.trackShown(context: Context): Unit =
    throw IllegalStateException("the technical difficulties modal's retry record is held by no file")
