/*
 * Extends BuiltIns with JVM-specific class descriptor factories and a lazily created customizer
 * that serves as both the class parts provider and the URL data provider. The constructor's mode
 * decides whether the built-ins module is created at once (FROM_CLASS_LOADER, FALLBACK) or left to
 * the caller. Module data reaches the customizer through a one-shot provider: setModuleDescriptor
 * or setProvider must run before the customizer's lambda calls for it, or that call throws
 * AssertionError.
 */
package app

class JvmBuiltIns(
    storageManager: StorageManager,
    private val mode: Mode
) : BuiltIns(storageManager) {

    override fun getClassDescriptorFactories(): Iterable<ClassDescriptorFactory> = createModules()

    /**
     * Replaces any earlier pending provider; it is invoked only from the lambda handed to the
     * customizer.
     */
    fun setProvider(provider: () -> ModuleData) {
        moduleProvider = provider
    }

    fun setModuleDescriptor(moduleDescriptor: ModuleDescriptorImpl, isAdditionalBuiltInsFeatureSupported: Boolean) {
        setProvider { ModuleData(moduleDescriptor, isAdditionalBuiltInsFeatureSupported) }
    }

    enum class Mode {
        FROM_DEPENDENCIES,
        FROM_CLASS_LOADER,
        FALLBACK
    }

    class ModuleData(
        val moduleDescriptor: ModuleDescriptorImpl,
        val isAdditionalBuiltInsFeatureSupported: Boolean
    )

    // The pending provider is consumed once, on first access; it must have been set by then.
    val customizer: JvmBuiltInsCustomizer by storageManager.createLazyValue {
        JvmBuiltInsCustomizer(getBuiltInsModule() as ModuleDescriptorImpl, storageManager) {
            val provider = moduleProvider
                ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
            val moduleData = provider()
            // Cleared after the first call, so a second invocation of this lambda throws
            // AssertionError.
            moduleProvider = null
            moduleData
        }
    }

    init {
        when (mode) {
            Mode.FROM_CLASS_LOADER -> createBuiltInsModule(false)
            // These two modes differ only in the flag passed; FROM_DEPENDENCIES creates no module
            // here.
            Mode.FALLBACK -> createBuiltInsModule(true)
            else -> {
            }
        }
    }

    protected fun createModules(): List<ClassDescriptorFactory> {
        val initialModules = super.getClassDescriptorFactories()
        // One BuiltInClassDescriptorFactory is appended after the inherited factories, built on
        // the same storage manager and module.
        return initialModules + BuiltInClassDescriptorFactory(getStorageManager(), getBuiltInsModule() as ModuleDescriptorImpl)
    }

    /**
     * Both getters read the same lazy customizer, so the first of them to run creates it; each
     * cast throws ClassCastException if it lacks the interface.
     */
    override fun getClassPartsProvider(): ClassPartsProvider = customizer as ClassPartsProvider

    override fun getUrlDataProvider(): UrlDataProvider = customizer as UrlDataProvider

    /**
     * Kotlin runs initializers in declaration order, so this null is set after the init block and
     * would overwrite anything assigned during construction.
     */
    private var moduleProvider: (() -> ModuleData)? = null
}
