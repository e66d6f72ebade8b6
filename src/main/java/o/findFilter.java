/*
 * Stateless singleton whose one method returns the result of the static
 * _deserializeWithNativeTypeId.RemoteActionCompatParcelizer() call.
 */
package o;

public final class findFilter implements _shouldUnwrapSingle
{
    /**
     * Shared instance.
     */
    public final static findFilter INSTANCE = new findFilter();
    
    /**
     * Private so that INSTANCE stays the only instance.
     */
    private findFilter() { }

    @Override
    public final Object IconCompatParcelizer()
    {
        _getReferencedIfPresent callbacks = _serializeObjectId.addOnNewIntentListener;
        return _deserializeWithNativeTypeId.RemoteActionCompatParcelizer();
    }
}
