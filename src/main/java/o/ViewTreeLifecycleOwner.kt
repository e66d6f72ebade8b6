/*
 * Mutable holder of four nullable values, two of type ViewModelStore, each null until assigned.
 */
package o

/**
 * Properties are vars, so equals and hashCode change whenever one is reassigned.
 */
data class ViewTreeLifecycleOwner(
    @JvmField var read: ViewModelStore? = null,
    @JvmField var write: WithLifecycleStateKt? = null,
    @JvmField var RemoteActionCompatParcelizer: Boolean? = null,
    @JvmField var IconCompatParcelizer: ViewModelStore? = null
) {
    // The printed labels do not follow the property names.
    override fun toString(): String =
        "ViewTreeLifecycleOwner(a=" + read + ", RemoteActionCompatParcelizer=" + write + ", read=" +
            RemoteActionCompatParcelizer + ", write=" + IconCompatParcelizer + ")"
}
