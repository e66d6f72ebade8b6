package o;

/**
 * A fragment component, as its builder (FragmentComponentBuilder) answers it.
 */
public interface FragmentComponent {
}
