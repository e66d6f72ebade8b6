/*
 * Bundles the resolver components, the parameter resolver and a lazily evaluated defaults value.
 * It exposes the module and cache factory from the resolver components and builds one TypeResolver
 * over itself at construction.
 */
package o

class LazyProviderComponents(
    val keyProvider: ResolverComponents,
    val removeKeyProvider: ParameterResolver,
    val lazyResolved: Lazy<QualifierDefaults?>
) {
    private val resolved = lazyResolved

    fun getResolved(): QualifierDefaults? {
        return this.resolved.value
    }

    val metadata: ModuleInfo
        get() = this.keyProvider.getModule()
    val interceptor: TypeResolver = TypeResolver(this, this.removeKeyProvider)

    val runtimeProvider: CacheFactory
        get() = this.keyProvider.getCacheFactory()
}
