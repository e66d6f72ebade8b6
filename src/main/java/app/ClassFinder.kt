/*
 * Declares a class lookup contract: load a class from a request, find a package model and list a
 * package's class names.
 */
package app

interface ClassFinder {
    data class Request(val classId: ClassId, val previouslyFoundClassFileContent: ByteArray? = null, val outerClass: ClassModel? = null)

    fun createOuterLoader(request: Request): ClassModel?

    fun findFile(packageId: QualifiedName, mustExist: Boolean): PackageModel?

    fun packageClassNames(packageId: QualifiedName): Set<String>?
}
