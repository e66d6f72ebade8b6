package common

/**
 * The report that MainActivity's report listener (ui/MainActivityReportListener, its only
 * implementer) hears, with the member it overrides. No file takes such a listener.
 */
interface ReportProvider {
    interface ReportListener {
        fun onReport(items: List<ViewModelStore>)
    }
}

/** One reported item (no member is read: the listener passes the list on unchanged). */
interface ViewModelStore
