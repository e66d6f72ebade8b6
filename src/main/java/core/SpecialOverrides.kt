/*
 * Tests whether a callable member overrides a member from the special function or property sets,
 * and finds that overridden member or its special name. findSupportedCallback does the core check,
 * and isSupported, resolveSupported and findIfAllowed build on it. isUrlAllowed walks the
 * superclass chain instead.
 */
package core

/**
 * Returns null at once unless the member's name or its owning property's name is in the special
 * name sets.
 */
fun <T : CallableMember> findSupportedCallback(callback: T): T? {
    val allowedCallbacks = SpecialFunctionNames.instance

    // Only members whose own name or owning property name is special can have such an override.
    if (!allowedCallbacks.originalNames().contains(callback.name()) &&
        !SpecialPropertyNames.instance.shortNames().contains(MemberUtils.owningProperty(callback).name())
    ) {
        return null
    }

    // Accessors and properties are matched through their owning property, and functions are
    // matched directly. Any other kind gives null, and the result is cast to T without a check.
    return when (callback) {
        is PropertyAccessor,
        is PropertyMember ->
            MemberUtils.findOverridden(callback) { item ->
                SpecialProperties.instance.isSpecial(MemberUtils.owningProperty(item))
            }
        is FunctionMember -> {
            MemberUtils.findOverridden(callback) { item ->
                SpecialFunctions.instance.isSpecial(item as FunctionMember)
            }
        }
        else -> null
    } as T?
}

fun isSupported(callback: CallableMember): Boolean {
    return findSupportedCallback(callback) != null
}

/**
 * Falls back to a builtin overridden member with a special signature, but only when the first
 * search finds nothing.
 */
fun <T : CallableMember> resolveSupported(callback: T): T? {
    val urlCallback = findSupportedCallback(callback)
    if (urlCallback != null) return urlCallback

    return when {
        SpecialSignatureFunctions.instance.isSpecialName(callback.name()) ->
            MemberUtils.findOverridden(callback) { item ->
                DeclarationChecks.isBuiltin(item as Declaration) &&
                    SpecialSignatureFunctions.findSpecialSignature(item) != null
            } as T?
        else -> null
    }
}

fun getStringValue(callback: CallableMember): String? {
    // Only builtin members qualify, and a match is mapped to its owning property before its kind
    // is checked.
    return when (val allowedCallback = findIfAllowed(callback)?.let { MemberUtils.owningProperty(it) }) {
        is PropertyMember ->
            SpecialProperties.instance.specialName(allowedCallback)
        is FunctionMember -> SpecialFunctions.instance.specialName(allowedCallback)?.asString()
        else -> null
    }
}

private fun findIfAllowed(callback: CallableMember): CallableMember? {
    return if (DeclarationChecks.isBuiltin(callback as Declaration)) {
        findSupportedCallback(callback)
    } else {
        null
    }
}

/**
 * Starts at url's superclass, not at url itself, and stops at the first non-platform class whose
 * type matches the member's class type. Running out of superclasses gives false.
 */
fun isUrlAllowed(url: ClassDeclaration, member: ClassMember): Boolean {
    val allowedCallbacks = (member.containingDeclaration() as ClassDeclaration).defaultType()
    var parentUrl: ClassDeclaration? = ClassHierarchy.superClass(url)

    // Walks up the superclasses, skipping platform classes, until one matches the member's class type.
    while (parentUrl != null) {
        if (parentUrl !is PlatformClass &&
            TypeUtils.findMatchingSupertype(parentUrl.defaultType(), allowedCallbacks) != null
        ) {
            return !DeclarationChecks.isBuiltin(parentUrl as Declaration)
        }

        parentUrl = ClassHierarchy.superClass(parentUrl)
    }

    return false
}

fun isFromPlatformClass(callback: CallableMember): Boolean {
    val originCallback = MemberUtils.owningProperty(callback)
    return originCallback.containingDeclaration() is PlatformClass
}

fun isFromPlatformOrBuiltin(callback: CallableMember): Boolean {
    return isFromPlatformClass(callback) || DeclarationChecks.isBuiltin(callback as Declaration)
}
