/*
 * Builds a _verifyNullForPrimitiveCoercion starting from its INSTANCE. Elements are read by index,
 * and whole _verifyNullForScalarCoercion builders are added after addContentView() turns them into
 * the _verifyEndArrayForSingle they build.
 */
package o;

public final class _verifyNumberForScalarCoercion extends _explicitClassOrOb {
    public final _verifyEndArrayForSingle RemoteActionCompatParcelizer(int i) {
        return ((_verifyNullForPrimitiveCoercion) this.RemoteActionCompatParcelizer).read(i);
    }

    public final _verifyNumberForScalarCoercion RemoteActionCompatParcelizer(_verifyNullForScalarCoercion coercion) {
        addOnNewIntentListener();
        _verifyNullForPrimitiveCoercion.access$1900((_verifyNullForPrimitiveCoercion) this.RemoteActionCompatParcelizer, (_verifyEndArrayForSingle) coercion.addContentView());
        return this;
    }

    private _verifyNumberForScalarCoercion() {
        super(_verifyNullForPrimitiveCoercion.INSTANCE);
    }

    _verifyNumberForScalarCoercion(_isPosInf inf) {
        this();
    }
}
