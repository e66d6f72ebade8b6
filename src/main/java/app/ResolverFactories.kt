/*
 * Builds two component bundles from caller-supplied lookups plus fixed default collaborators.
 * createLazyPackageProvider packs its arguments and defaults into ResolverComponents and wraps
 * them in a LazyPackageProvider. createDeserializerComponents takes such a provider, with the
 * module, lookups and package source, and assembles DeserializerComponents around it. Neither
 * function keeps state, so each call builds fresh objects.
 */
@file:JvmName("ResolverFactories")

package app

// Wires the resolver components together with their default collaborators
fun createLazyPackageProvider(
    storage: CacheStorage,
    module: ModuleContext,
    classLookup: ClassLookup,
    packageSource: PackageFragmentSource,
    binaryLookup: BinaryClassLookup,
    descriptorReader: DescriptorReader,
    errorLogger: ErrorLogger,
    sourceElementFactory: SourceElementFactory,
    moduleClassLookup: ModuleClassLookup,
    partProvider: PartProvider = PartProvider.Empty
): LazyPackageProvider {
    // Every local from here down is a fixed default or is built from the module, package source or
    // class lookup, so only the arguments change between calls.
    val signaturePropagation: SignaturePropagation = SignaturePropagation.DEFAULT
    val resolverCache: ResolverCache = ResolverCache.EMPTY
    val propertyInitializer: PropertyInitializer = PropertyInitializer.None
    val conversionResolver: ConversionResolver = DefaultConversionResolver(classLookup, ListUtils.empty())
    val usageTracker: UsageTracker = UsageTracker.None
    val cycleChecker: CycleChecker = CycleChecker.Default
    val typeTable = TypeTable(module, packageSource)
    val qualifierResolver = QualifierResolver(NullabilityState.defaultState())
    // The adjuster is configured with ResolverSettings.Default, the same settings value later
    // handed to ResolverComponents.
    val signatureAdjuster = SignatureAdjuster(TypeAdjuster(ResolverSettings.Default))
    val classTracker: ClassTracker = ClassTracker.Noop
    val settings: ResolverSettings = ResolverSettings.Default
    val typeMatcher: TypeMatcher = TypeMatcher.defaultMatcher()
    val nullabilityState = NullabilityState.defaultState()
    // Supplies no type variables for any class
    val typeVariableProvider: TypeVariableProvider = object : TypeVariableProvider {
        override fun typeVariablesFor(classId: ClassIdentifier): List<TypeVariableModel>? = null
    }
    // The arguments are positional, so this order must follow the ResolverComponents parameter
    // list exactly.
    val components = ResolverComponents(classLookup, storage, binaryLookup, descriptorReader, signaturePropagation,
        errorLogger, resolverCache, propertyInitializer, conversionResolver, sourceElementFactory, moduleClassLookup,
        partProvider, usageTracker, cycleChecker, module, typeTable, qualifierResolver, signatureAdjuster,
        classTracker, settings, typeMatcher, nullabilityState, typeVariableProvider)
    // The provider gets only this bundle; storage, lookups and partProvider reach it through
    // components.
    return LazyPackageProvider(components)
}

/**
 * Embeds the given LazyPackageProvider, such as one returned by createLazyPackageProvider,
 * unchanged in the result.
 */
fun createDeserializerComponents(
    module: ModuleContext,
    classLookup: ClassLookup,
    packageSource: PackageFragmentSource,
    lazyProvider: LazyPackageProvider,
    binaryLookup: BinaryClassLookup,
    descriptorReader: DescriptorReader,
    errorLogger: ErrorLogger,
    metadataVersion: MetadataVersionInfo
): DeserializerComponents {
    val classDataLocator = ClassDataLocator(binaryLookup, descriptorReader)
    // metadataVersion is used only here; no other component in this function receives it.
    val annotationLoader: AnnotationLoader =
        AnnotationLoaders.create(module, packageSource, classLookup, binaryLookup, metadataVersion)
    val config: DeserializerConfig = DeserializerConfig.Default
    val cycleChecker: CycleChecker = CycleChecker.Default
    val extensionRegistry = ExtensionRegistry.defaultRegistry()
    val typeMatcher: TypeMatcher = TypeMatcher.defaultMatcher()
    // The translator list holds just DefaultAttributeTranslator.
    val attributeTranslators = AttributeTranslators(ListUtils.of(DefaultAttributeTranslator))
    // These arguments are positional too and must keep the DeserializerComponents parameter order.
    return DeserializerComponents(classLookup, module, config, classDataLocator, annotationLoader, lazyProvider,
        packageSource, errorLogger, cycleChecker, extensionRegistry, typeMatcher, attributeTranslators)
}
