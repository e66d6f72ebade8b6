/*
 * Exposes a stored array annotation argument as element values, rebuilt through
 * AnnotationValue.create on every call.
 */
package o

class ArrayValue(
        valueType: ArgumentName?,
        private val values: Array<Any?>
) : AnnotationValue(valueType), ArrayAnnotationArgument {

    override fun getElements(): List<AnnotationValue> {
        return values.map {
            AnnotationValue.create(it!!, null)
        }
    }
}
