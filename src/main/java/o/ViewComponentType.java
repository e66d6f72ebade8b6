package o;

/**
 * A view component, as its builder (ViewComponentBuilder) answers it.
 */
public interface ViewComponentType {
}
