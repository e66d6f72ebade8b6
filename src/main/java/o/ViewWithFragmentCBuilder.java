package o;

/**
 * The fragment component's own builder of view-with-fragment components.
 */
public interface ViewWithFragmentCBuilder extends ViewWithFragmentComponentBuilder {
}
