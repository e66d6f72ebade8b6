package common

/**
 * Class that implements a shared in-memory cache
 */
object TokenCache {
    /**
     * Storing under an existing key replaces the old token. Removing an absent key does nothing.
     */
    private val tokens = HashMap<String, CachedToken>()

    private val listeners = ArrayList<ApiRetryInfo>()


    /**
     * Store a token in cache under the given key
     */
    fun store(key: String, token: CachedToken) {
        tokens[key] = token
    }

    /**
     * Delete all registered tokens and listeners from the cache
     */
    fun clear() {
        tokens.clear()
        listeners.clear()
    }

    fun remove(key: String) {
        tokens.remove(key)
    }

    /**
     * Checks tokens only. Listeners are emptied by clear() and never by unregister, which does
     * nothing.
     */
    fun isRegistered(key: String) = tokens.containsKey(key)

    /**
     * Accepts a record without acting on it
     */
    fun unregister(listener: ApiRetryInfo) = Unit
}
