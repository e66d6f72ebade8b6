/*
 * Abstract base that only forwards each of its three constructor forms to ReferenceBase, adding no
 * behavior of its own.
 */
package o;

public abstract class BindingBase extends ReferenceBase implements ReferenceAccessor {
    public BindingBase() {
    }

    public BindingBase(Object obj) {
        super(obj);
    }

    public BindingBase(Object obj, Class<?> cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
