package common

import androidx.lifecycle.ViewModel
import o.App

/** The usage records of installed apps: the usage counted when a record began, and the usage it asks for. */
class UsageRecordViewModel : ViewModel() {
    class UsageRecord(val packageName: String, val startUsage: Long?, val incrementalUsage: Int?)

    private val records = ArrayList<UsageRecord>()

    fun findRecord(app: App): UsageRecord? {
        val packageName = app.offer?.appDetails?.packageName ?: app.bundle
        return records.firstOrNull { it.packageName == packageName }
    }
}
