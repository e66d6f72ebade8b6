/*
 * Singleton supplier whose get returns the result of verifyBaseTypeValidity.provideBeanProperties,
 * after reading _serializeObjectId.REFRESH_LOCK into a local.
 */
package o;

public final class findBeanProperties implements _shouldUnwrapSingle {
    public static final findBeanProperties INSTANCE = new findBeanProperties();

    @Override
    public final Object get() {
        _getReferencedIfPresent refreshLock = _serializeObjectId.REFRESH_LOCK;
        return verifyBaseTypeValidity.provideBeanProperties();
    }

    private findBeanProperties() {}
}
