/*
 * Builder starting from constructDelegatingKeyDeserializer.INSTANCE, with no methods of its own.
 */
package o;

public final class _weirdKey extends _explicitClassOrOb {
    private _weirdKey() {
        super(constructDelegatingKeyDeserializer.INSTANCE);
    }

    _weirdKey(handleMissingEndArrayForSingle single) {
        this();
    }
}
