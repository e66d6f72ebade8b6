/*
 * A built-ins object over locked storage, with one lazily created shared instance.
 */
package o

class SdkStateHolder(initIcons: Boolean = true) : BuiltIns(
    LockedStorage("DefaultBuiltIns")
) {
    init {
        // The shared instance always initializes.
        if (initIcons) initialize(false)
    }

    companion object {
        private val instanceLazy: Lazy<SdkStateHolder> = lazy { SdkStateHolder() }

        val instance: SdkStateHolder
            get() = instanceLazy.value
    }
}
