/*
 * Gives every handler callback a default that does nothing, so a subclass overrides only the
 * callbacks it needs. Each Object-returning default returns the single shared placeholder
 * instance, so a result can be compared by identity against it. The boolean check returns false,
 * and the two TypeDescriptor rewrites return null. Two newer variants forward to deprecated ones,
 * so a subclass that overrides only the older form still changes what the newer entry point
 * returns.
 */
package o;

/**
 * Base class whose callbacks all have default implementations; the
 * Object-returning ones return {@link #placeholder}.
 */
public abstract class AbstractObjectHandler
{
    /**
     * Marker value returned by the default implementations.
     */
    public final static Object placeholder = new Object();
    
    public Object resolveTypeName(HandlerContext ctxt, Class<?> baseType,
            String typeId, String propertyName) {
        return placeholder;
    }

    public Object resolveValue(HandlerContext ctxt, Class<?> baseType,
            String typeId, String value) {
        return placeholder;
    }

    public Object resolveNumber(HandlerContext ctxt, Class<?> baseType,
                                Number rawValue, String convertedType) {
        return placeholder;
    }

    public Object resolveWithOffsets(HandlerContext ctxt, TypeDescriptor rawValue,
                                     Object convertedType, OutputHandle propertyName) {
        return placeholder;
    }

    @Deprecated
    public Object serialize(HandlerContext ctxt, Class<?> baseType,
            InputHandle p, OutputHandle jgen, String propertyName) {
        return placeholder;
    }

    /**
     * getRawClass is called on baseType first, so a null baseType throws NullPointerException
     * before serialize runs. Overriding serialize alone also changes this method's result.
     */
    public Object serializeWithOffsets(HandlerContext ctxt, TypeDescriptor baseType,
            InputHandle p, OutputHandle jgen, String propertyName) {
        // delegates to the deprecated Class-based variant
        return serialize(ctxt, baseType.getRawClass(),
                p, jgen, propertyName);
    }

    public Object handleError(HandlerContext ctxt, Class<?> baseType,
                              Object input, Throwable cause) {
        return placeholder;
    }

    @Deprecated
    public Object readLegacy(HandlerContext ctxt, Class<?> baseType,
                       OutputHandle jp, String propertyName) {
        return placeholder;
    }

    /**
     * The separator is dropped; the other arguments pass to readLegacy unchanged, so its result is
     * this method's result.
     */
    public Object readWithSeparator(HandlerContext ctxt, Class<?> baseType,
                              ValueSeparator separator,
                              OutputHandle jp, String propertyName) {
        // delegates to the deprecated variant without separator
        return readLegacy(ctxt, baseType, jp, propertyName);
    }

    /**
     * By default every input is rejected.
     */
    public boolean isValid(HandlerContext ctxt, OutputHandle jp,
                           TypedValue<?> baseType, Object result, String propertyName) {
        return false;
    }

    /**
     * Returns null rather than placeholder because the return type is TypeDescriptor;
     * rewriteOffsets does the same.
     */
    public TypeDescriptor rewrite(HandlerContext ctxt, TypeDescriptor baseType, String propertyName,
            PropertyPath accessor, String contextAnnotationName) {
        return null;
    }

    public TypeDescriptor rewriteOffsets(HandlerContext ctxt, TypeDescriptor baseType,
            PropertyPath prop, String typeId) {
        return null;
    }
}
