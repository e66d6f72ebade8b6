package o;

/**
 * The root component's own builder of activity-retained components.
 */
public interface ActivityRetainedCBuilder extends QuickQuestion {
}
