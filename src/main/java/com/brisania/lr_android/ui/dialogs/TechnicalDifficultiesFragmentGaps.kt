package com.brisania.lr_android.ui.dialogs

import android.content.Context
import com.brisania.lr_android.viewmodels.DialogsViewModel

/*
 * What TechnicalDifficultiesFragment calls on the activity's dialogs view model that no file holds
 * (viewmodels/DialogsViewModel queues and shows dialogs only): declared with the fragment's
 * signatures; a call stops here.
 */

/** The shared dialogs state the fragment's flag follows on each start. */
fun DialogsViewModel.getState(): Boolean =
    throw IllegalStateException("the technical difficulties screen's dialogs state is held by no file")

/** What the support contact is opened with. */
fun DialogsViewModel.getSupportInfo(): String =
    throw IllegalStateException("the technical difficulties screen's support info is held by no file")

/** The delayed report of a member retrieval error. */
fun DialogsViewModel.reportError(eventName: String, source: String): Unit =
    throw IllegalStateException("the technical difficulties screen's error report is held by no file")

/** What retry does. */
fun DialogsViewModel.retry(context: Context): Unit =
    throw IllegalStateException("the technical difficulties screen's retry is held by no file")
