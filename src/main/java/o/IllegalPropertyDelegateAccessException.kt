/*
 * Resolves a class from `source`, using a version taken from `visibility`. It returns null when
 * that fails, and otherwise the result of `visibility.write`.
 */
package o

class IllegalPropertyDelegateAccessException(private val source: accept, private val visibility: KVisibility) :
    ValueReferenceReader {
    override fun read(hasdouble: hasDoubleValue): hasValueParameterReference? {
        val real = getClassId.resolveClassFromFunction(source, hasdouble, hasVersion.write(visibility.settings().version()))
            ?: return null

        // comparison result is not used
        real.input() == hasdouble
        return visibility.write(real)
    }

}
