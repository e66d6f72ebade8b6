package o

fun Collection<ParamType>.zipRequests(
    feed: Collection<Parameter>,
    url: ParameterOwner
): List<Parameter> {
    // zip stops at the shorter list, so extra types or parameters are dropped. Each copy keeps the
    // request's flags but takes its type from entry and its owner from url.
    return (this zip feed).map { (entry, request) ->
        CopiedParameter(
            url,
            null,
            request.index,
            request.annotations,
            request.name,
            entry,
            request.declaresDefaultValue,
            request.isCrossinline,
            request.isNoinline,
            request.varargElementType?.let {
                // Only vararg parameters get an element type, and it is worked out again from the
                // new type.
                OwnerUtils.moduleOf(url).types().elementTypeOf(entry)
            },
            request.source
        )
    }
}

/**
 * Walks up the superclasses until one has a StaticScope, and returns null when the chain ends
 * first.
 */
fun findContinuation(completion: ClassDecl): StaticScope? {
    val frame = OwnerUtils.superClassOf(completion) ?: return null
    val result = frame.scope()
    return (result as? StaticScope) ?: findContinuation(frame)
}
