package o;

/**
 * Supplies a newly built component; the application's component manager calls it once.
 */
public interface ComponentSupplier {
    Object write();
}
