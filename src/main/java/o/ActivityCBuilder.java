package o;

/**
 * The retained component's own builder of activity components.
 */
public interface ActivityCBuilder extends ActivityBuilder {
}
