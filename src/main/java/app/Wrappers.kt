/*
 * Internal factories that wrap a Source or Handle, or create a DefaultHandle, returning each as an
 * interface type.
 */
@file:JvmName("Wrappers")

package app

internal fun wrapSource(source: Source): Wrapped {
    return SourceWrapper(source) as Wrapped
}

internal fun wrapHandle(handle: Handle): HandleUser {
    return HandleWrapper(handle) as HandleUser
}

internal fun newHandle(): Handle {
    return DefaultHandle() as Handle
}
