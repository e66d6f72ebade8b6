package o;

/**
 * An activity component, as its builder (ActivityBuilder) answers it.
 */
public interface ActivityComponentType {
}
