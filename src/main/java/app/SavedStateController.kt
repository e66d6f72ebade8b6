/*
 * Ties a SavedStateStore to the lifecycle of a FragmentManager6. attach must run while that
 * lifecycle is still INITIALIZED; it adds a Recreator observer and attaches the registry.
 * performRestore attaches first if needed, while performSave only writes the registry into the
 * given bundle.
 */
package app

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import o.FragmentManager6

class SavedStateController private constructor(private val manager: FragmentManager6) {
    /**
     * Set by attach so that performRestore attaches only once.
     */
    private var attached = false

    fun attach() {
        val lifecycle = manager.lifecycle
        check(lifecycle.currentState === Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }
        lifecycle.addObserver(Recreator(manager))
        registry.attachTo(lifecycle)
        attached = true
    }

    fun performRestore(savedState: Bundle?) {
        if (!attached) {
            attach()
        }
        val lifecycle = manager.lifecycle
        // Restoring is allowed only before STARTED, so a call while CREATED passes but a call
        // while RESUMED throws.
        check(!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) { "performRestore cannot be called when owner is " + lifecycle.currentState }
        registry.restore(savedState)
    }

    fun performSave(outBundle: Bundle) {
        registry.save(outBundle)
    }

    val registry = SavedStateStore()

    companion object {
        @JvmStatic
        fun create(manager: FragmentManager6): SavedStateController {
            return SavedStateController(manager)
        }
    }
}
