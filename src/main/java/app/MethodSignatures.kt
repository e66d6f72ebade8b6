/*
 * Turns function declarations into JVM method descriptor strings and answers questions about how
 * calls to them are described. describeMethod builds the descriptor from the name, the extension
 * receiver, the value parameters and the return type. Each type is mapped through typeOf in
 * descriptor mode before it is appended. describeInvocation passes describeMethod's output for the
 * original declaration, together with the owning class, to Signatures.signature. isRemoveOnlyCall
 * compares a remove function's parameter with that of the built-in it overrides.
 */
package app

// Builds a JVM method descriptor such as "name(params)ret" for the given function.
internal fun describeMethod(function: FunctionDeclaration, includeReturnType: Boolean = true, includeFunctionName: Boolean = true): String {
    val builder = StringBuilder()
    
    if (includeFunctionName) {
        // Constructors always use the JVM name "<init>" instead of their declared name.
        val functionName = if (function is ConstructorDeclaration) {
            "<init>"
        } else {
            function.name().asString()
        }
        builder.append(functionName)
    }
    
    builder.append("(")
    
    // The extension receiver is written first, as a leading parameter before the value parameters.
    function.extensionReceiver()?.let { extensionReceiver ->
        appendType(builder, extensionReceiver.type())
    }
    
    function.valueParameters().forEach { parameter ->
        appendType(builder, parameter.type())
    }
    
    builder.append(")")
    
    if (includeReturnType) {
        // Void-returning functions get "V". Any other function must have a non-null returnType()
        // here, or the !! throws.
        if (TypeMapping.returnsVoid(function as CallableDeclaration)) {
            builder.append("V")
        } else {
            val returnType = function.returnType()!!
            appendType(builder, returnType)
        }
    }
    
    return builder.toString()
}

// True for a single-argument "remove" whose parameter maps to int while the overridden
// built-in takes java/lang/Object, so the argument has to stay boxed.
internal fun isRemoveOnlyCall(callable: CallableDeclaration): Boolean {
    // Callables that are not functions never qualify.
    val function = callable as? FunctionDeclaration ?: return false
    
    val isRemoveMethod = function.name().asString() == "remove" &&
                               function.valueParameters().size == 1
    
    // A remove with a foreign origin skips the check and falls through to false.
    if (isRemoveMethod && !DeclarationOrigins.hasForeignOrigin(callable as MemberDeclaration)) {
        // ListUtils.single is applied to original()'s parameters, and only a primitive int
        // parameter goes on to the override check.
        val singleParameterType = ListUtils.single(function.original().valueParameters())
            .type()
            .typeOf()
            
        val isIntParameter = singleParameterType is MappedType.Primitive &&
            singleParameterType.primitiveKind() == PrimitiveKind.INT
            
        if (!isIntParameter) return false
        
        // Without an overridden built-in with an erased parameter there is nothing to compare
        // against, so the answer is false.
        val baseMethod = BuiltinOverrides.erasedParameterOverride(function) ?: return false
        
        val baseParameterType = ListUtils.single(baseMethod.original().valueParameters())
            .type()
            .typeOf()
            
        val baseOwner = baseMethod.containingDeclaration()
        // Both the owner name and the java/lang/Object parameter must match. For example,
        // remove(Int) overriding such a remove(Object) gives true.
        val isBaseRemoveMethod = DeclarationNames.uncheckedFqName(baseOwner) == BuiltinNames.Qualified.removeOwner.toUnchecked()
        
        val isBaseObjectParameter = baseParameterType is MappedType.Reference &&
            baseParameterType.descriptorName() == "java/lang/Object"
            
        return isBaseRemoveMethod && isBaseObjectParameter
    }
    
    return false
}

// Signature of a function declared directly in a named class; null for local or other declarations.
internal fun describeInvocation(callable: CallableDeclaration): String? {
    return when {
        // The branches are tried in order: local callables, non-class owners, specially named
        // classes and non-function originals all give null. The casts in the final branch rely on
        // those earlier checks having passed.
        DeclarationScopes.isLocal(callable as Declaration) -> null
        callable.containingDeclaration() !is ClassDeclaration -> null
        (callable.containingDeclaration() as ClassDeclaration).name().isSpecial() -> null
        callable.originalDeclaration() !is FunctionMember -> null
        else -> Signatures.signature(
            SignatureBuilder.DEFAULT,
            callable.containingDeclaration() as ClassDeclaration,
            describeMethod(callable.originalDeclaration() as FunctionDeclaration),
        )
    }
}

// Internal JVM name of the class, preferring its mapped Java counterpart when one exists.
internal fun getUrlKey(classDeclaration: ClassDeclaration): String =
    ClassMappings.SHARED
        .mapToJava(DeclarationNames.fqName(classDeclaration as Declaration).toUnchecked())
        ?.let { JvmClassNames.fromClassId(it).internalName() }
        ?: TypeMapping.internalNameOf(classDeclaration)

private fun appendType(builder: StringBuilder, name: DeclaredType) {
    builder.append(name.typeOf())
}

/**
 * Uses descriptor mode with the default factory and config, and serves every parameter and return
 * type appended by describeMethod and isRemoveOnlyCall.
 */
internal fun DeclaredType.typeOf(): MappedType = TypeMapping.mapType(
    this,
    DefaultTypeFactory.INSTANCE,
    TypeMappingModes.FOR_DESCRIPTOR,
    TypeMappingConfigs.DEFAULT,
    null,
)
