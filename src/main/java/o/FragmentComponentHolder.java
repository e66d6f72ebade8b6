package o;

/**
 * Hilt's generated-component holder that the gender screen's Hilt base implements: its
 * one member hands out the component that injects the screen.
 */
public interface FragmentComponentHolder {
    Object findIgnoreUnknownProperties();
}
