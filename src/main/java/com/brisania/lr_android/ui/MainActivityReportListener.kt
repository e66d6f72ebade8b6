/*
 * Passes each list of items reported through ReportProvider straight to the activity's
 * reportHandler, unchanged.
 */
package com.brisania.lr_android.ui

import common.ReportProvider
import common.ViewModelStore

class MainActivityReportListener internal constructor(
    internal val activity: MainActivity
) : ReportProvider.ReportListener {

    override fun onReport(items: List<ViewModelStore>) {
        activity.reportHandler.handleReport(items)
    }
}
