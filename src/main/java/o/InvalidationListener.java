package o;

/**
 * Listens for invalidation of loaded values.
 */
public interface InvalidationListener {

    /** Called when data may have changed. */
    void onChanged();
}
