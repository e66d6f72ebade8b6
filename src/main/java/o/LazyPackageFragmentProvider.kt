/*
 * Supplies lazily built package fragments for qualified names, creating one only when the
 * components' finder locates the package. Fragments are kept in a keyed cache from the components'
 * cache factory, so repeated lookups for a name share one instance. Names the finder does not find
 * yield no fragment and an empty result.
 */
package o

class LazyPackageFragmentProvider(keyProvider: ResolverComponents) :
    PackageFragmentSource {
    private val components: LazyProviderComponents = LazyProviderComponents(
        keyProvider,
        ParameterResolver.Empty,
        LazyValues.of(null)
    )
    private val fragmentCache: KeyedCache<QualifiedName, LazyPackageFragment> = this.components.runtimeProvider.createCache()

    override fun getNames(access: QualifiedName, function: (ShortName) -> Boolean): Collection<QualifiedName> {
        return resolveEntities(access, function)
    }

    private fun providerContext(access: QualifiedName): LazyPackageFragment? {
        val open = this.components.keyProvider.getFinder().findPackage(access)
        return if (open != null) {
            this.fragmentCache.getOrCompute(access) { LazyPackageFragment(this.components, open) }
        } else null
    }

    override fun getFragments(access: QualifiedName): List<LazyPackageFragment> {
        return Lists.ofNotNull(providerContext(access))
    }

    override fun collectFragments(access: QualifiedName, collection: MutableCollection<PackageFragment>) {
        CollectionUtils.addIfNotNull(collection, providerContext(access))
    }

    /**
     * Asks the finder directly, so checking emptiness never builds or caches a fragment.
     */
    override fun isEmpty(access: QualifiedName): Boolean {
        return this.components.keyProvider.getFinder().findPackage(access) == null
    }

    /**
     * Returns the sub-package names of the cached fragment, or an empty list when the package is
     * not found.
     */
    fun resolveEntities(access: QualifiedName, function: (ShortName) -> Boolean): List<QualifiedName> {
        val context = providerContext(access)
        return context?.getSubPackageNames() ?: Lists.empty()
    }

    override fun toString(): String =
        "LazyJavaPackageFragmentProvider of module " + components.keyProvider.getModule()
}
