package o;

/**
 * An activity-retained component, as its builder (QuickQuestion) answers it.
 */
public interface RetainedComponentType {
}
