package app

/**
 * A [androidx.lifecycle.LifecycleOwner] that also exposes a saved-state registry.
 */
interface SavedStateHolder : androidx.lifecycle.LifecycleOwner {

    /**
     * The saved-state registry associated with this owner.
     */
    val savedStateRegistry: StateRegistry
}
