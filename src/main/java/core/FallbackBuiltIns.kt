/*
 * Provides one shared built-ins instance through its companion, marked as fallback on
 * construction, backed by its own named storage manager and reporting the default provider config.
 */
package core

private class FallbackBuiltIns private constructor() : BuiltInDeclarations(NamedStorageManager("FallbackBuiltIns") as StorageManager) {
    init {
        setFallback(true)
    }
    override fun providerConfig(): ProviderConfig = defaultProviderConfig() as ProviderConfig

    protected fun defaultProviderConfig(): ProviderConfig.Default = ProviderConfig.Default.instance

    companion object {
        val instance: BuiltInDeclarations = FallbackBuiltIns()
    }
}
