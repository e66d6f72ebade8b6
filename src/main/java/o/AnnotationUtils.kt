package o

import java.lang.annotation.Annotation

/**
 * Wraps annotations in instances of ReflectedAnnotation.
 *
 * <pre>
 * wrapAnnotations(field.getAnnotations())
 * </pre>
 */
fun Array<Annotation>.wrapAnnotations(): List<ReflectedAnnotation> {
    // Sized up front to the annotation count, so adding every element never grows the list.
    val result = ArrayList<ReflectedAnnotation>(size)
    for (annotation in this) {
        result.add(ReflectedAnnotation(annotation))
    }
    return result
}

/** Returns the first annotation whose class name equals [annotationCanonicalName], wrapped, or null. */
fun Array<Annotation>.findAnnotation(annotationCanonicalName: QualifiedName): ReflectedAnnotation? {
    for (annotation in this) {
        // Matches by qualified class name rather than class identity; the first match wins, and an
        // empty array gives null.
        val javaClass = ClassMapping.javaClassOf(ClassMapping.annotationClass(annotation))
        val classId = ClassIds.classId(javaClass)
        if (classId.toQualifiedName() == annotationCanonicalName) {
            return ReflectedAnnotation(annotation)
        }
    }
    return null
}
