package o;

/**
 * Hilt's generated-component holder under the name the gender screen's Hilt base implements: its
 * one member hands out the component that injects the screen.
 */
public interface setDecimalSeparatorAlwaysShown {
    Object findIgnoreUnknownProperties();
}
