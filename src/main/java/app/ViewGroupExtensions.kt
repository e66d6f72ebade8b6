/*
 * Lets a ViewGroup's children, and their own children, be walked lazily as iterators and
 * sequences. childIterator reads the child list live by index, childrenOf wraps it so each pass
 * starts fresh, and allDescendants hands child iterators to values to reach nested groups.
 */
package app

import android.view.View
import android.view.ViewGroup
import o.values

fun ViewGroup.childIterator(): Iterator<View> {
    val parent = this
    return object : MutableIterator<View> {
        private var index = 0
        /**
         * childCount is read on every call, so children added or removed during iteration change
         * where it stops.
         */
        override fun hasNext() = index < parent.childCount
        override fun next(): View = nextChild()
        private fun nextChild(): View = parent.getChildAt(index++) ?: throw IndexOutOfBoundsException()
        override fun remove() {
            // Steps index back to the child the last next returned and removes it, so the
            // following next returns the sibling that moved into its slot.
            parent.removeViewAt(--index)
        }
    }
}

fun ViewGroup.childrenOf(): Sequence<View> {
    val parent = this
    return object : Sequence<View> {
        /**
         * A new iterator on each call, so the sequence can be walked more than once.
         */
        override fun iterator(): Iterator<View> = parent.childIterator()
    }
}

fun ViewGroup.allDescendants(): Sequence<View> {
    val parent = this
    return object : Sequence<View> {
        /**
         * A child that is not a ViewGroup yields null instead of an iterator.
         */
        override fun iterator(): Iterator<View> = values(parent.childrenOf().iterator()) { child ->
            (child as? ViewGroup)?.childrenOf()?.iterator()
        }
    }
}
