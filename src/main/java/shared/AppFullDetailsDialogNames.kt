package shared

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.DateTimeUtils
import java.time.format.DateTimeFormatter

// The app details dialog's (ui/dialogs/AppFullDetailsDialogFragment) small names, written from the dialog.

/** The member's app the dialog shows: the apps list's item, o.App. */
typealias AppItem = o.App

/** The app's package name, read as o.UninstalledAppsReporter reads it: its bundle, else its offer's package name. */
val AppItem.packageName: String
    get() = (bundle ?: offer?.appDetails?.packageName).orEmpty()

object DateUtils {
    /** The details' dates are the backend's instants, read and shown as app.DateTimeUtils reads and shows them. */
    fun format(date: String?, formatter: DateTimeFormatter): String =
        DateTimeUtils.formatTemporal(DateTimeUtils.parseInstant(date), formatter)
}

/** Whether the app may post notifications: common.NotificationPermissionChecker's rule. */
object NotificationPermissionChecker {
    fun areNotificationsEnabled(context: Context): Boolean =
        common.NotificationPermissionChecker.isGranted(context)
}

/** The app's details the dialog shows below its fields: when they were made and changed, and their entries. */
class AppDetails(
    val createdAt: String?,
    val updatedAt: String?,
    val entries: List<String>
)

/** The dialog's list of detail entries, one text row each. */
class AppDetailEntryAdapter(
    private val context: Context
) : RecyclerView.Adapter<AppDetailEntryAdapter.EntryHolder>() {

    class EntryHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private var dataList: List<String> = emptyList()

    fun submitDataList(list: List<String>) {
        dataList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryHolder =
        EntryHolder(TextView(context))

    override fun onBindViewHolder(holder: EntryHolder, position: Int) {
        holder.text.text = dataList[position]
    }

    override fun getItemCount(): Int = dataList.size
}
