/*
 * Holds one resource id, assigned in a static initializer.
 */
package o;

public final class setDrawDisappearingViewsLast {
    public static final class read {
        public static final int id;

        static {
            id = 2131364239;
        }
    }
}
