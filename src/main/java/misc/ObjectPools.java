/*
 * Keeps up to a fixed number of released objects in an array stack so acquire can hand them back
 * for reuse. acquire returns the last one released. Release calls fail, or drop extra objects,
 * once the pool is full.
 */
package misc;

final class ObjectPools {

    interface Pool<T> {
        T acquire();

        boolean release(T object);

        void releaseAll(T[] instances, int count);
    }

    static class FixedSizePool<T> implements Pool<T> {
        /**
         * Slots 0 to mSize-1 hold pooled objects; slots from mSize up are null or unused.
         */
        private final Object[] mPool;
        private int mSize;

        FixedSizePool(int maxPoolSize) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            this.mPool = new Object[maxPoolSize];
        }

        @Override
        public T acquire() {
            // An empty pool returns null, so callers must be ready to build a new object
            // themselves.
            if (this.mSize <= 0) {
                return null;
            }
            int lastPooledIndex = this.mSize - 1;
            T instance = (T) this.mPool[lastPooledIndex];
            // Clears the slot so the pool no longer refers to the object it handed out.
            this.mPool[lastPooledIndex] = null;
            this.mSize--;
            return instance;
        }

        @Override
        public boolean release(T instance) {
            // A full pool rejects the object and returns false, so the caller keeps or discards
            // it.
            if (this.mSize >= this.mPool.length) {
                return false;
            }
            this.mPool[this.mSize] = instance;
            this.mSize++;
            return true;
        }

        @Override
        public void releaseAll(T[] elements, int elementCount) {
            // Clamps the count to the array length, so a count of 5 with a 3-element array
            // releases only 3.
            if (elementCount > elements.length) {
                elementCount = elements.length;
            }
            for (int i = 0; i < elementCount; i++) {
                T element = elements[i];
                // Extra objects are dropped silently; for example, a pool of size 2 already
                // holding 1 keeps only the first of three released elements.
                if (this.mSize < this.mPool.length) {
                    this.mPool[this.mSize] = element;
                    this.mSize++;
                }
            }
        }
    }
}
