/*
 * Attaches an OptimizationLevel object to a view through a view tag and resets those objects
 * across a view's children or descendants; a second tag key stores a Boolean flag on a view.
 */
package o

import android.view.View
import android.view.ViewGroup

class OptimizationTags {
    companion object {
        private val optimizationTagKey: Int = ViewTagIds.Tags.optimizationTag
        private val stateTagKey: Int = ViewTagIds.Tags.flagTag

        @JvmStatic
        fun resetChildren(view: ViewGroup) {
            view.childrenOf.forEach { optimizationLevelOf(it).reset() }
        }

        @JvmStatic
        fun resetTree(view: View) {
            view.descendantsOf.forEach { optimizationLevelOf(it).reset() }
        }

        @JvmStatic
        fun markState(view: View, state: Boolean) {
            view.setTag(stateTagKey, state)
        }

        /**
         * Creates and stores the OptimizationLevel on first access, so reset always has an object
         * and later lookups return that instance.
         */
        private fun optimizationLevelOf(view: View): OptimizationLevel {
            var optimizationLevel = view.getTag(optimizationTagKey) as OptimizationLevel?
            if (optimizationLevel == null) {
                optimizationLevel = OptimizationLevel()
                view.setTag(optimizationTagKey, optimizationLevel)
            }
            return optimizationLevel
        }
    }
}
