package common

/**
 * A dialog's event, sent with the dialog's class name as its label (the TLC credits info dialog
 * tracks each of its events so), on the analytics view model the dialogs share. Written from its
 * caller.
 */
fun AnalyticsViewModel.trackDialogEvent(eventName: String, className: String) = logEvent(eventName, className)
