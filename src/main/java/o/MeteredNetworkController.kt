/*
 * Constraint controller with priority 7 that applies to work requiring a metered network; a
 * network state counts as usable unless it is both connected and metered.
 */
package o

class MeteredNetworkController(tracker: StateTracker): TrackedConstraint<NetworkStatus>(tracker) {

    override val priority: Int = 7

    companion object {
        private val tag: String = LogTags.prefixed("NetworkMeteredCtrlr")
    }

    override fun hasConstraint(constraints: WorkSpecRecord): Boolean {
        return constraints.requirements.networkType() == NetworkKind.METERED
    }

    override fun isUsable(value: NetworkStatus): Boolean {
        return !(value.isConnected && value.isMetered)
    }
}
