package o;

/**
 * A view-with-fragment component, as its builder (ViewWithFragmentComponentBuilder) answers it.
 */
public interface ViewWithFragmentComponentType {
}
