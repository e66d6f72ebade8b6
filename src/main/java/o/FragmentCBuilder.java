package o;

/**
 * The activity component's own builder of fragment components.
 */
public interface FragmentCBuilder extends FragmentComponentBuilder {
}
