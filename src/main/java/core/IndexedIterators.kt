/*
 * Wraps an IndexedStore in forward-only iterators, one yielding keys as ints and one yielding
 * values, both walking positions from 0 up to size().
 */
@file:JvmName("IndexedIterators")

package core

fun <T> indexedIterator(source: IndexedStore<T>): IntCursor {
   return object : IntCursor {
       private var index: Int = 0

       override fun hasNext(): Boolean {
           // size() is read again on each call, so entries added or removed mid-walk change what
           // is visited.
           return index < source.size()
       }

       override fun nextInt(): Int {
           return source.keyAt(index++)
       }
   }
}

fun <T> iterator(source: IndexedStore<T>): Iterator<T> {
    return object : Iterator<T> {
        private var index: Int = 0

        override fun hasNext(): Boolean {
          return index < source.size()
        }

        override fun next(): T {
            return source.valueAt(index++)
        }
    }
}
