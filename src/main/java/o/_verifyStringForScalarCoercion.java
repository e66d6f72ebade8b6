/*
 * Builds a findConvertingContentDeserializer starting from its defaultInstance. Mutators run the
 * inherited addOnNewIntentListener() first, then forward the cast instance and any argument to one
 * static access$ helper, and return this for chaining. The class declares no getters; it only
 * changes state, through four no-argument calls, two int setters and four Iterable-taking calls.
 */
package o;

public final class _verifyStringForScalarCoercion extends _explicitClassOrOb {
    /**
     * Takes no value, so the change made by access$1900 depends only on the wrapped instance.
     */
    public final _verifyStringForScalarCoercion IconCompatParcelizer() {
        addOnNewIntentListener();
        findConvertingContentDeserializer.access$1900((findConvertingContentDeserializer) this.RemoteActionCompatParcelizer);
        return this;
    }

    /**
     * The int goes through unchecked; any range rule belongs to access$2900.
     */
    public final _verifyStringForScalarCoercion IconCompatParcelizer(int i) {
        addOnNewIntentListener();
        findConvertingContentDeserializer.access$2900((findConvertingContentDeserializer) this.RemoteActionCompatParcelizer, i);
        return this;
    }

    /**
     * Passes the Iterable object itself; this class neither copies it nor inspects its elements,
     * so empty or null input is left to the helper.
     */
    public final _verifyStringForScalarCoercion IconCompatParcelizer(Iterable iterable) {
        addOnNewIntentListener();
        findConvertingContentDeserializer.access$2400((findConvertingContentDeserializer) this.RemoteActionCompatParcelizer, iterable);
        return this;
    }

    public final _verifyStringForScalarCoercion RemoteActionCompatParcelizer() {
        addOnNewIntentListener();
        findConvertingContentDeserializer.access$2600((findConvertingContentDeserializer) this.RemoteActionCompatParcelizer);
        return this;
    }

    public final _verifyStringForScalarCoercion RemoteActionCompatParcelizer(Iterable iterable) {
        addOnNewIntentListener();
        findConvertingContentDeserializer.access$2700((findConvertingContentDeserializer) this.RemoteActionCompatParcelizer, iterable);
        return this;
    }

    /**
     * Another no-argument mutator, routed to access$3300 after the preparation step.
     */
    public final _verifyStringForScalarCoercion clearValues() {
        addOnNewIntentListener();
        findConvertingContentDeserializer.access$3300((findConvertingContentDeserializer) this.RemoteActionCompatParcelizer);
        return this;
    }

    public final _verifyStringForScalarCoercion setValue(int i) {
        addOnNewIntentListener();
        findConvertingContentDeserializer.access$2000((findConvertingContentDeserializer) this.RemoteActionCompatParcelizer, i);
        return this;
    }

    /**
     * Routed to access$3200, a different helper from the other Iterable overloads, so the
     * overloads are not interchangeable.
     */
    public final _verifyStringForScalarCoercion addAllValues(Iterable iterable) {
        addOnNewIntentListener();
        findConvertingContentDeserializer.access$3200((findConvertingContentDeserializer) this.RemoteActionCompatParcelizer, iterable);
        return this;
    }

    public final _verifyStringForScalarCoercion write() {
        addOnNewIntentListener();
        findConvertingContentDeserializer.access$2800((findConvertingContentDeserializer) this.RemoteActionCompatParcelizer);
        return this;
    }

    public final _verifyStringForScalarCoercion write(Iterable iterable) {
        addOnNewIntentListener();
        findConvertingContentDeserializer.access$2500((findConvertingContentDeserializer) this.RemoteActionCompatParcelizer, iterable);
        return this;
    }

    /**
     * Private, so other classes reach it through the package-private constructor, whose _isPosInf
     * argument is ignored.
     */
    private _verifyStringForScalarCoercion() {
        super(findConvertingContentDeserializer.defaultInstance);
    }

    _verifyStringForScalarCoercion(_isPosInf inf) {
        this();
    }
}
