/*
 * Stateless singleton Listener whose onStart and onStop do nothing; the private constructor leaves
 * INSTANCE as the only object.
 */
package o;

public final class NoOpListener implements Listener {
    public static final NoOpListener INSTANCE;

    private NoOpListener() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    static {
        NoOpListener noOpListener = new NoOpListener();
        INSTANCE = noOpListener;
    }
}
