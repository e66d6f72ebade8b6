package o;

/**
 * Contract for an object that reports readiness and performs a refresh.
 */
public interface RefreshController {
    boolean isReady();

    boolean refresh();
}
