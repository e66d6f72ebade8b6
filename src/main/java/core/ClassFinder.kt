/*
 * Declares lookups that turn a class source or a class reference, each paired with a metadata
 * version, into a LookupResult. The sealed result either wraps a binary class or holds raw
 * content.
 */
package core

interface ClassFinder : MetadataFinder {
    fun findClass(source: ClassSource, version: MetadataVersion): LookupResult
    fun createPayloadFor(classRef: ClassRef, version: MetadataVersion): LookupResult
    sealed class LookupResult {
        /**
         * Returns null for every result that is not a BinaryClassResult, so callers need no
         * subtype check.
         */
        fun getContent(): BinaryClass? {
            val found = this as? BinaryClassResult
            return found?.binaryClass()
        }

        class BinaryClassResult(
            private val binaryClass: BinaryClass,
            private val content: ByteArray? = null
        ): LookupResult() {
            fun binaryClass(): BinaryClass {
                return binaryClass
            }
        }

        class ContentResult protected constructor(): LookupResult() {
            private var content: ByteArray? = null
            fun content(): ByteArray? {
                return content
            }
        }
    }
}
