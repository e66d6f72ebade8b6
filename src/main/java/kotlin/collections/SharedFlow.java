/*
 * Declares SharedFlow, an empty subclass with only a public no-argument constructor.
 */
package kotlin.collections;

class SharedFlow extends ReadonlyStateFlow {

    public SharedFlow() {
    }
}
