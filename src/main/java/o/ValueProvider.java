package o;

/**
 * Provider of one object of the component graph (the component's fields and switching providers).
 */
public interface ValueProvider<T> extends BaseProvider<T> {
}
