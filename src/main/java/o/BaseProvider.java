package o;

/**
 * Provider of one object of the graph (the view-model component maps each view model to one).
 */
public interface BaseProvider<T> {
    T get();
}
