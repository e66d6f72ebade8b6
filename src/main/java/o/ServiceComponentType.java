package o;

/**
 * A service component, as its builder (ServiceBuilder) answers it.
 */
public interface ServiceComponentType {
}
