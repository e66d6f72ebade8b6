/*
 * Base for a property reference taking one receiver: computeReflected builds the reflected form
 * with Reflections.forProperty. getTypedGetter and getDelegate forward to that form, getGetter
 * returns the typed getter, and invoke(obj) reads through get(obj).
 */
package o;

abstract public class PropertyDelegateBase extends PropertyReferenceBase implements PropertyView1 {
    @Override
    public PropertyView.Getter getGetter() {
        return getTypedGetter();
    }

    public PropertyDelegateBase() {
    }

    public PropertyDelegateBase(Object obj) {
        super(obj);
    }

    public PropertyDelegateBase(Object obj, Class cls, String name, String signature, int flags) {
        super(obj, cls, name, signature, flags);
    }

    @Override
    protected kotlin.reflect.KCallable computeReflected() {
        return Reflections.forProperty(this);
    }

    @Override
    public Object invoke(Object obj) {
        return get(obj);
    }

    @Override
    public PropertyView1.Getter getTypedGetter() {
        // The cast throws ClassCastException if the reflected object is not a PropertyView1.
        return ((PropertyView1) getReflected()).getTypedGetter();
    }

    @Override
    public Object getDelegate(Object obj) {
        return ((PropertyView1)getReflected()).getDelegate(obj);
    }

}
