package o

/**
 * A fork menu as its json file (read by ForkDialogFragment) describes it: the title, whether the
 * cancel action shows, and the rows.
 */
data class ForkMenu(val title: String, val showCancel: Boolean, val items: ArrayList<ForkMenuItem>)
