/*
 * Implements a mutable one-receiver property reference whose setter is a LazyInvoker created on
 * first use. set passes its arguments to that invoker's call, and invoking the invoker dispatches
 * back to the owning property's set.
 */
package o

class LazyDispatcher<T, V> : Property1Impl<T, V>, MutableProperty1<T, V> {
    /**
     * In PUBLICATION mode, concurrent first reads may each build an invoker, but only one is
     * published, so every later read gets the same instance.
     */
    private val lazyInvoker: Lazy<LazyInvoker<T, V>> =
        lazy(LazyThreadSafetyMode.PUBLICATION) { LazyInvoker(this) }

    constructor(owner: ReflectionContainer, containingClass: String, methodName: String, methodSignature: Any?) : super(owner, containingClass, methodName, methodSignature)

    constructor(owner: ReflectionContainer, methodSigStr: PropertyDescription) : super(owner, methodSigStr)

    override val setter: MutableProperty1.Setter
        get() = invoker

    val invoker: LazyInvoker<T, V>
        get() = lazyInvoker.value

    fun set(receiver: T, value: V) {
        invoker.call(receiver, value)
    }

    class LazyInvoker<T, V>(private val owner: LazyDispatcher<T, V>) :
        PropertyImpl.Setter<V>(),
        MutableProperty1.Setter {

        fun owner(): LazyDispatcher<T, V> {
            return owner
        }

        override val propertyImpl: PropertyImpl
            get() = owner() as PropertyImpl

        override val property: ReflectedProperty
            get() = owner() as ReflectedProperty

        /**
         * The casts to T and V are unchecked because of erasure, so a wrongly typed argument is
         * not rejected here.
         */
        override fun invoke(receiver: Any?, value: Any?) {
            dispatch(receiver as T, value as V)
        }

        fun dispatch(receiver: T, value: V) {
            owner().set(receiver, value)
        }
    }
}
