/*
 * Declares callbacks for a subject, a subject with an element and optional payload, an origin with
 * two elements and a payload, and a typed value source; Noop ignores all four.
 */
package o

interface ValueListener {
    fun onSubjectElement(url: Subject, body: Payload?, name: TypedElement)

    fun onSubject(url: Subject)

    fun onElements(id: Origin, name: TypedElement,
                   name1: TypedElement, body: Payload)

    fun onValueSource(access: TypedValueSource)

    object Noop : ValueListener {
        override fun onSubjectElement(url: Subject, body: Payload?, name: TypedElement) {
        }

        override fun onSubject(url: Subject) {
        }

        override fun onElements(id: Origin, name: TypedElement,
                                name1: TypedElement, body: Payload) {
        }

        override fun onValueSource(access: TypedValueSource) {
        }
    }
}
