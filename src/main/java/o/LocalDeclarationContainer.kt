/*
 * Serves as the reflection container for local functions, lambdas, anonymous functions, local
 * variables and typealiases. Every lookup that needs a declaring class, constructors, functions or
 * properties throws UnsupportedReflectionError, while the indexed constructor lookup returns null
 * instead of throwing.
 */
package o

public object LocalDeclarationContainer : ReflectionContainer() {

    override val containerClass: Class<*>
        get() = throw UnsupportedReflectionError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection")

    override fun getConstructors(): Collection<ConstructorInfo> = throw UnsupportedReflectionError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection")

    public override fun getFunctions(name: Name): Collection<FunctionInfo> = throw UnsupportedReflectionError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection")

    public override fun getProperties(name: Name): Collection<PropertyInfo> = throw UnsupportedReflectionError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection")

    /**
     * The only member that does not throw, so callers probing by index get null here.
     */
    override fun getConstructorAt(i: Int): FunctionInfo? = null
}
