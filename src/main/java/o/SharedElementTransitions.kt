/*
 * Helpers for fragment shared-element transitions. They pass the name and view lists to one
 * fragment's enterTransitionCallback, prune a name map to names that have views, and set
 * visibility on many views at once. They also report whether an InsetsProvider exists. Both
 * providers are created once, when the object is first initialized.
 */
package o

import android.view.View
import androidx.fragment.app.Fragment

internal object SharedElementTransitions {
    @JvmField
    val provider: InsetsProvider? = PlatformInsetsProvider()

    // Optional provider, present only when its class can be loaded by name.
    @JvmField
    val reflectiveProvider: InsetsProvider? = loadReflectiveProvider()

    /**
     * Any Exception leaves this provider null. That covers a class that is not found, a missing
     * no-arg constructor, or a failed cast.
     */
    private fun loadReflectiveProvider(): InsetsProvider? = try {
        val clazz = Class.forName(
            "o.setRowOrderPreserved"
        )
        clazz.getDeclaredConstructor().newInstance() as InsetsProvider
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun IndexedMap<String, String>.findKeyByValue(targetValue: String): String? {
        // Every key holding targetValue is collected, and the first in the map's iteration order
        // is returned.
        val keys = filterValues { it == targetValue }.keys.toList()
        return ListHelpers.firstElement(keys) as String?
    }

    @JvmStatic
    fun IndexedMap<String, String>.removeMissingKeys(
        namedViews: IndexedMap<String, View>
    ) {
        // Walks from the last index down, so removeAt(i) never shifts an index that is still to be
        // visited. For example, size 3 visits 2, 1, then 0.
        val keys = size - 1 downTo 0
        for (i in keys) {
            val key = keyAt(i)
            if (!namedViews.containsKey(key)) {
                removeAt(i)
            }
        }
    }

    @JvmStatic
    fun dispatchSharedElementCallback(
        inFragment: Fragment,
        outFragment: Fragment,
        isPop: Boolean,
        namedViews: IndexedMap<String, View>,
        isStart: Boolean
    ) {
        // On a pop, the outgoing fragment's callback is used; otherwise the incoming fragment's
        // callback is used.
        val listener = if (isPop) outFragment.enterTransitionCallback
        else inFragment.enterTransitionCallback
        if (listener != null) {
            val views = ArrayList<View>(namedViews.size)
            namedViews.values.forEach {
                views.add(it)
            }
            val names = ArrayList<String>(namedViews.size)
            namedViews.keys.forEach {
                names.add(it)
            }
            // isStart picks the mapping callback. Otherwise the lists go to the ready callback,
            // and both are given null as the third argument.
            if (isStart) {
                listener.onMapSharedElements(names, views, null)
            } else {
                listener.onSharedElementsReady(names, views, null)
            }
        }
    }

    @JvmStatic
    fun setVisibility(views: List<View>, visibility: Int) {
        views.forEach { it.visibility = visibility }
    }

    @JvmStatic
    fun isAvailable(): Boolean = provider != null || reflectiveProvider != null
}
