/*
 * Reference to a writable one-receiver property whose getter, setter and delegate lookups are all
 * forwarded to the reflected property object. computeReflected obtains that object from
 * ReflectionBridge, and getReflected supplies it on each call. Calling the reference with a
 * receiver reads the property through get.
 */
package shared;

public abstract class WritableUnaryPropertyReference extends WritablePropertyReference implements WritableUnaryProperty {
    @Override
    public WritableProperty.Setter getSetter() {
        return getUnarySetter();
    }

    @Override
    public ReadableProperty.Getter getGetter() {
        return getUnaryGetter();
    }

    public WritableUnaryPropertyReference() {
    }

    public WritableUnaryPropertyReference(Object receiver) {
        super(receiver);
    }

    public WritableUnaryPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    protected kotlin.reflect.KCallable computeReflected() {
        return ReflectionBridge.writableUnaryProperty(this);
    }

    @Override
    public Object invoke(Object receiver) {
        return get(receiver);
    }

    @Override
    public ReadableUnaryProperty.Getter getUnaryGetter() {
        return ((WritableUnaryProperty) getReflected()).getUnaryGetter();
    }

    @Override
    public WritableUnaryProperty.Setter getUnarySetter() {
        return ((WritableUnaryProperty) getReflected()).getUnarySetter();
    }

    @Override
    public Object getDelegate(Object receiver) {
        return ((WritableUnaryProperty) getReflected()).getDelegate(receiver);
    }
}
