package o

/**
 * One row of a fork menu json: the text shown, the id handed to the listener when it is picked and
 * an optional text colour ("#RRGGBB"); the row is grey without one.
 */
data class ForkMenuItem(val text: String, val id: String, val color: String?)
