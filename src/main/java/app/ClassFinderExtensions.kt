/*
 * Both lookups build a payload from a key or a source class and a version, then return its
 * content, or null when no payload is built.
 */
package app

fun ClassFinder.resolveClass(key: ClassKey, version: VersionInfo): BinaryClass? = createPayloadFor(key, version)?.getContent()

fun ClassFinder.resolveClassFromFunction(function: SourceClass, version: VersionInfo): BinaryClass? = createPayloadForSource(function, version)?.getContent()
