/*
 * Value key of workSpecId and generation; equal when both match.
 */
package o

data class LiveDataObserverWrapper(val workSpecId: String, val generation: Int) {

    override fun toString(): String {
        return "WorkGenerationalId(workSpecId=" + workSpecId + ", generation=" + generation + ")"
    }
}
