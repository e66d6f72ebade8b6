package common

import app.EventLogger
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.MainViewModel

/*
 * The uninstall warning's calls, under the names its dialog and its home tile use, on the classes
 * the component gives them: the dialog's event tracker is the root's EventLogger, and both read the
 * activity's MainViewModel (AppInstalledTileFragment shows the dialog only while the activity's
 * MainViewModel counts no warning).
 */

/** The dialog's events: the event with its source, as EventLogger logs it. */
fun EventLogger.logEvent(eventName: String, source: String? = null) = log(eventName, source)

/** The tile's events: the event with its label, through the app's EventTracker. */
fun MainViewModel.logEvent(eventName: String, label: String? = null) =
    EventTracker().trackEventWithLabel(eventName, label ?: "")

/** The warning is acknowledged: its count, kept as the "uninstall_warning" tile's, is set. */
fun MainViewModel.onUninstallWarningPressed() = updateTile(UNINSTALL_WARNING_TILE, 1)

/** The warning's count, as onUninstallWarningPressed keeps it (the installed tile shows the dialog while it is 0). */
fun MainViewModel.uninstallWarningCount(): Int = tileSteps(UNINSTALL_WARNING_TILE)

/** The dialog's acknowledgement, the same as the tile's. */
fun MainViewModel.reportFullyDrawn() = onUninstallWarningPressed()

private const val UNINSTALL_WARNING_TILE = "uninstall_warning"
