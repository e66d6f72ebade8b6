/*
 * Singleton created lazily through a holder class. Its get and getSimpleNameHolder return a new
 * SimpleNameHolder on every call, never a cached one.
 */
package o;

public final class SimpleNameProvider implements ObjectProvider {
    @Override
    public Object get() {
        return getSimpleNameHolder();
    }

    public SimpleNameHolder getSimpleNameHolder() {
        return createSimpleNameHolder();
    }

    public static SimpleNameProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static SimpleNameHolder createSimpleNameHolder() {
        return new SimpleNameHolder();
    }

    /**
     * Java loads this class, and builds INSTANCE, only when getInstance first reads it.
     */
    static final class Holder {
        private static final SimpleNameProvider INSTANCE = new SimpleNameProvider();
    }
}
