/*
 * Stateless singleton whose private constructor leaves INSTANCE as the only object.
 */
package o;

public final class setDrawRightInsetForeground {
    public static final setDrawRightInsetForeground INSTANCE = new setDrawRightInsetForeground();

    private setDrawRightInsetForeground() {
    }
}
