// Stands for the analytics SDK whose static Tracker.flush() sends its queued tracking data; that SDK is
// neither in the tree nor served, so nothing is queued here and flush has nothing to send.
package o

object Tracker {
    fun flush() {
    }
}
