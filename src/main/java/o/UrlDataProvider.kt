/*
 * Supplies the names, types, scripts and subresources tied to a URL; Empty answers every query
 * with an empty collection.
 */
package o

interface UrlDataProvider {
    /**
     * Stateless singleton, usable wherever there is no data for a URL.
     */
    object Empty : UrlDataProvider {
        override fun getTypes(url: SdkUrl): Collection<ResolvedType> =
            EmptyCollections.empty()

        override fun getSubresources(value: Identifier, url: SdkUrl): Collection<Subresource> =
            EmptyCollections.empty()

        override fun getNames(url: SdkUrl): Collection<Identifier> =
            EmptyCollections.empty()

        override fun getScripts(url: SdkUrl): Collection<JavascriptEntry> =
            EmptyCollections.empty()
    }

    fun getNames(url: SdkUrl): Collection<Identifier>

    fun getTypes(url: SdkUrl): Collection<ResolvedType>

    fun getScripts(url: SdkUrl): Collection<JavascriptEntry>

    /**
     * The only query that takes an identifier in addition to the URL.
     */
    fun getSubresources(value: Identifier, url: SdkUrl): Collection<Subresource>
}
