/*
 * Supplies the adapter that Adapters.Default finds for the class given at construction.
 */
package o

class Pair(appId: ValueKey?, private val clazz: Class<*>) :
    AnnotationValue(appId, null), ReadAfterEOFException {
    override fun adapter() = Adapters.Default.forType(clazz) as ValueAdapter
}
