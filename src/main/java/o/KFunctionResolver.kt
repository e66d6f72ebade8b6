/*
 * Builds a reflective KFunction for a function object by reading the Kotlin @Metadata on its
 * class, deserializing a function descriptor from it, and wrapping that descriptor.
 */
package o

import kotlin.reflect.KFunction

fun <R> resolve(reward: ReflectableFunction<out R>): KFunction<R>? {
    val meta = reward::class.java.getAnnotation(Metadata::class.java) ?: return null
    // Returns null when the class has no @Metadata or its d1 data is empty.
    val data = meta.d1.ifEmpty { return null }
    val (nameResolver, proto) = ClassIdReader.read(data, meta.d2)
    // Bit 8 of xi is passed as a flag alongside the metadata version.
    val metadataVersion = ParamOptions(meta.mv, (meta.xi and 8) != 0)
    val funDesc = DeserializerFactory.createFunction(
        reward::class.java,
        proto as DescriptorImpl,
        nameResolver as NameResolverImpl,
        TypeTableWrapper(proto.typeTable),
        metadataVersion as ValueParams,
        ProtoFunctionContext::loadFunction
    )

    @Suppress("UNCHECKED_CAST")
    return KFunctionImpl<R>(ContainerFactory as ReflectionContainer, (funDesc as KFunctionLike)) as KFunction<R>
}
