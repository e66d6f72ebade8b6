/*
 * Static entry points for refresh and readiness checks. Both forward to a RefreshController
 * obtained from a shared instance whose delegate wraps a DefaultRefreshController provider.
 */
package o;

public final class RefreshState implements ValueProvider {
    private static final RefreshState instance = new RefreshState();
    private final ValueProvider delegate;

    public RefreshState() {
        ValueProvider init = ValueProviders.of(new DefaultRefreshController());
        this.delegate = ValueProviders.wrapType(init);
    }

    public static boolean refresh() {
        // The controller's own boolean is discarded, and this method returns true whatever refresh
        // reports.
        instance.getController().refresh();
        return true;
    }

    public static boolean isReady() {
        return instance.getController().isReady();
    }

    public final RefreshController getController() {
        return (RefreshController) this.delegate.getValue();
    }

    @Override
    public final Object getValue() {
        return getController();
    }
}
