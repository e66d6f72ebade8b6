/*
 * Both functions check that a type's descriptor is a MarkedDescriptor reporting isMarked; one
 * returns a Boolean, the other that descriptor or null.
 */
package o

fun hasMarkedDescriptor(type: TypedElement): Boolean {
    val classifier: MarkedDescriptor? = type.descriptor() as? MarkedDescriptor
    return if (classifier != null) classifier.isMarked() else false
}

fun markedDescriptorOf(type: TypedElement): MarkedDescriptor? {
    val classifier: MarkedDescriptor? = type.descriptor() as? MarkedDescriptor
    return classifier.takeIf { it != null && it.isMarked() }
}
