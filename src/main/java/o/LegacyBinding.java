/*
 * BindingBase subclass whose shouldRebind() always answers false.
 */
package o;

public final class LegacyBinding extends BindingBase {
    LegacyBinding(BindingScope scope) {
        super(scope);
    }

    @Override
    protected final boolean shouldRebind() {
        return false;
    }
}
