/*
 * Singleton supplier whose get returns the result of verifyBaseTypeValidity.provideBeanSerializer,
 * after reading _serializeObjectId.REFRESH_LOCK into a local.
 */
package o;

public final class findBeanSerializer implements _shouldUnwrapSingle {
    public static final findBeanSerializer INSTANCE = new findBeanSerializer();

    @Override
    public final Object get() {
        _getReferencedIfPresent refreshLock = _serializeObjectId.REFRESH_LOCK;
        return verifyBaseTypeValidity.provideBeanSerializer();
    }

    private findBeanSerializer() {}
}
