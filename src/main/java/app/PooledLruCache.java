/*
 * Caches values under a compound key made of an object and two ints, and takes those key objects
 * from a static pool so lookups create no new keys. get builds a short-lived key, looks it up and
 * returns the key to the pool at once. put hands its key to the cache, which keeps it until
 * eviction, when the overridden eviction hook puts it back in the pool.
 */
package app;

import java.util.Queue;

public class PooledLruCache<A, B> {
    private final SimpleLruCache<Key<A>, B> cache;
    
    
    public PooledLruCache() {
        // Default capacity is 250.
        this(250);
    }
    
    public PooledLruCache(long size) {
        this.cache = new SimpleLruCache(size) {
            @Override
            public void onItemEvicted(final Object o, final Object o2) {
                release((Key)o, (B)o2);
            }
            
            // evicted keys go back to the pool
            protected void release(final PooledLruCache.Key<A> key, final B b) {
                key.release();
            }
        };
    }
    
    public B get(final A key, final int n, final int n2) {
        // The lookup key only needs to match a stored key by equals, so it can go back to the pool
        // right after get.
        final Key create = Key.create(key, n, n2);
        final B value = (B)this.cache.get(create);
        create.release();
        return (B)value;
    }
    
    public void put(final A key, final int n, final int n2, final B b) {
        // The key is not released here, because the cache now holds it; it returns to the pool
        // only on eviction.
        this.cache.put(Key.create(key, n, n2), b);
    }
    
    static final class Key<A>
    {
        /**
         * Shared by every cache instance, so each access locks on the queue.
         */
        private static final Queue<Key<?>> KEY_POOL;
        private int size;
        private A key;
        private int width;
        
        static {
            KEY_POOL = QueueUtils.createQueue(0);
        }
        
        // reuses a pooled key when one is available
        static <A> Key<A> create(final A a, final int n, final int n2) {
            Key<A> poll;
            synchronized (PooledLruCache.Key.KEY_POOL) {
                poll = (Key<A>) PooledLruCache.Key.KEY_POOL.poll();
            }
            if (poll == null) {
                poll = new Key<A>();
            }
            // Reset before use, because a pooled key still holds the fields of its last use.
            poll.init(a, n, n2);
            return poll;
        }
        
        private Key() {
        }
        
        /**
         * The first int goes into width and the second into size, matching the order used by get
         * and put.
         */
        private void init(final A key, final int width, final int size) {
            this.key = key;
            this.width = width;
            this.size = size;
        }
        
        @Override
        public boolean equals(final Object o) {
            if (o instanceof Key) {
                final Key key = (Key)o;
                return this.width == key.width && this.size == key.size && this.key.equals(key.key);
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            // For example size 2, width 3 and key hash 5 give (2*31+3)*31+5 = 2020.
            return (this.size * 31 + this.width) * 31 + this.key.hashCode();
        }
        
        public void release() {
            synchronized (PooledLruCache.Key.KEY_POOL) {
                PooledLruCache.Key.KEY_POOL.offer(this);
            }
        }
    }
}
