/*
 * Value record of workSpecId, generation and systemId, where equality and hashing cover all three.
 */
package o

data class LiveDataLifecycleBoundObserver(@JvmField val workSpecId: String, val generation: Int, @JvmField val systemId: Int) {

    override fun toString(): String {
        return "SystemIdInfo(workSpecId=" + workSpecId + ", generation=" + generation + ", systemId=" + systemId + ")"
    }
}
