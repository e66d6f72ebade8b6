/*
 * Creates one SdkStateHolder when the object is first initialized and exposes it as an EventType.
 */
package o

/**
 * Holds the [EventType] implementation, rejecting one loaded by a different class loader.
 */
object LogLevel {
    @kotlin.jvm.JvmField
    val eventType: EventType = run {
        val instance: Any = SdkStateHolder()
        try {
            instance as EventType
        } catch (e: ClassCastException) {
            val instanceLoader = instance.javaClass.classLoader
            val baseLoader = EventType::class.java.classLoader
            if (instanceLoader != baseLoader) {
                throw ClassNotFoundException("Instance class was loaded from a different classloader: "
                        + instanceLoader + ", base type classloader: " + baseLoader, e)
            }
            throw e
        }
    }
}
