/*
 * Merges several entry providers into one: entries for a key are gathered from each provider in
 * list order, a key is empty only when every provider reports it empty, and sub-keys from all
 * providers are united.
 */
package o

class CompositeEntryProvider(
        private val providers: List<EntryProvider>,
        private val debugName: String
) : CollectingEntryProvider {

    init {
        // Sizes of the list and of its distinct elements; the results are not used
        providers.size
        providers.toSet().size
    }

    override fun getEntries(key: QualifiedKey): List<ProvidedEntry> {
        // Collects into a fresh list and returns a copy, so with two providers the first one's
        // entries come before the second's.
        val result = ArrayList<ProvidedEntry>()
        for (provider in providers) {
            provider.collectEntriesInto(key, result)
        }
        return result.toList()
    }

    override fun collectEntries(key: QualifiedKey, entries: MutableCollection<ProvidedEntry>) {
        for (provider in providers) {
            provider.collectEntriesInto(key, entries)
        }
    }

    override fun isEmpty(key: QualifiedKey): Boolean = providers.all { it.isEmptyFor(key) }

    override fun getSubKeys(key: QualifiedKey, filter: (KeyPart) -> Boolean): Collection<QualifiedKey> {
        val result = HashSet<QualifiedKey>()
        for (provider in providers) {
            result.addAll(provider.getSubKeys(key, filter))
        }
        return result
    }

    override fun toString(): String = debugName
}
