/*
 * Builder over the default findContentNullProvider instance, whose read method calls
 * addOnNewIntentListener and then passes create.addContentView() to a static accessor on the held
 * object.
 */
package o;

public final class findFormatFeature extends _explicitClassOrOb {
    private findFormatFeature() {
        super(findContentNullProvider.DEFAULT_INSTANCE);
    }

    public final findFormatFeature read(_parseFloatPrimitive create) {
        addOnNewIntentListener();
        findContentNullProvider.access$1900((findContentNullProvider) this.RemoteActionCompatParcelizer, (_shortOverflow) create.addContentView());
        // Returns itself so that calls can be chained.
        return this;
    }

    findFormatFeature(_isPosInf marker) {
        super(findContentNullProvider.DEFAULT_INSTANCE);
    }
}
