/*
 * Formats the tracker name once, and every call returns that string.
 */
package app

private val storageNotLowTrackerName: String = NameFormatter.format("StorageNotLowTracker")

fun getStorageNotLowTracker(): String {
    return storageNotLowTrackerName
}
