/*
 * Extension properties that say whether a type is an inline class, a value-class wrapper or
 * either, judged from its descriptor. The TypeRef versions first unwrap and take the type
 * constructor, and a missing constructor gives false. underlyingType and boxedType find the
 * wrapped type through InlineClassLookup.
 */
package app

private val jvmInlineClassId = ClassId("kotlin.jvm.JvmInline")

private val inlineClassDescriptor: DescriptorResolver = DescriptorResolver.resolve(jvmInlineClassId)

val KotlinType.isInlineClass: Boolean
    get() = this is ClassType && descriptor() is InlineClassDescriptor<*>

val KotlinType.isInlineWrapper: Boolean
    get() = this is ClassType && descriptor() is ValueClassDescriptor

val KotlinType.isInlineType: Boolean
    get() = isInlineClass || isInlineWrapper

val TypeRef.underlyingType: TypeRef?
    get() = (unwrap().typeConstructor() as? ClassType)
        ?.let { InlineClassLookup.find(it) }
        ?.underlying()

val TypeRef.isInlineClassRef: Boolean
    get() = (unwrap().typeConstructor() as KotlinType?)?.isInlineClass ?: false

val TypeRef.isInlineTypeRef: Boolean
    get() = (unwrap().typeConstructor() as KotlinType?)?.isInlineType ?: false

/**
 * Wrappers that TypeRefChecks marks are not counted here.
 */
val TypeRef.isInlineWrapperRef: Boolean
    get() = (unwrap().typeConstructor() as KotlinType?)
        ?.let { it.isInlineWrapper && !TypeRefChecks.isMarked(this) }
        ?: false

/**
 * This is null when there is no underlying type; otherwise this reference's type arguments are put
 * into it invariantly.
 */
val TypeRef.boxedType: TypeRef?
    get() = underlyingType?.let { TypeSubstitutor.create(this).substitute(it, Variance.INVARIANT) }

val WebViewOwner.isInlineWebView: Boolean
    get() = this is WebViewAccessor && view.hasInlineDescriptor

/**
 * A response with an error is never counted as inline.
 */
val Response.isInlineResponse: Boolean
    get() = error == null && (type as? ClassType)?.let { InlineClassLookup.find(it) }?.name() == name

val Response.hasInlineDescriptor: Boolean
    get() = error == null && (type as? ClassType)?.descriptor()?.matches(name) == true
