package o;

/**
 * {@link _withoutJsonReadFeatures} implementation that is used with {@link rawReference} instances that
 * have {@link _createWriter.Inclusion#EXTERNAL_PROPERTY} inclusion.
 */
public class findCoercionAction
    extends _withJsonReadFeatures
{
    private static final long serialVersionUID = 1L;

    public findCoercionAction(_truncateOffsets idRes, prependPath property,
            String typePropertyName, boolean usesExtId, _truncateOffsets defaultImpl)
    {
        super(idRes, property, typePropertyName, usesExtId, defaultImpl);
    }

    /**
     * Constructor called when a copy is made to point to different
     * property (property it annotates)
     */
    public findCoercionAction(findCoercionAction src, rawReference prop) {
        super(src, prop);
    }
    
    @Override
    public _withoutJsonReadFeatures forProperty(rawReference prop)
    {
        // Reuses this instance when the property is the same object; otherwise it makes a copy
        // bound to the new property.
        return (prop == _property) ? this : new findCoercionAction(this, prop);
    }

    @Override
    public _createWriter.Inclusion getTypeInclusion() { return _createWriter.Inclusion.EXTERNAL_PROPERTY; }

    /**
     * Always true, matching the EXTERNAL_PROPERTY inclusion reported above.
     */
    @Override
    protected boolean _usesExternalId() { return true; }
}
