package o;

/**
 * The root component's own builder of service components.
 */
public interface ServiceCBuilder extends ServiceBuilder {
}
