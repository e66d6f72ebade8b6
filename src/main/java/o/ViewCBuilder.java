package o;

/**
 * The activity component's own builder of view components.
 */
public interface ViewCBuilder extends ViewComponentBuilder {
}
