/*
 * Replaces a matcher that cannot be serialized with a serializable one that keeps only its
 * description text, so describing still works but matching does not.
 */
package o;

import java.io.Serializable;

public class DescriptionOnlyMatcher<T> extends AbstractMatcher<T> implements Serializable {
    private final String matcherDescription;

    private DescriptionOnlyMatcher(ObjectMatcher<T> matcher) {
        this.matcherDescription = DescriptionStrings.describe(matcher);
    }

    public boolean matches(Object actualValue) {
        // Only the description text is kept, so any match attempt throws.
        throw new UnsupportedOperationException("This Matcher implementation only captures the description");
    }

    @Override
    public void describeTo(MatchDescription description) {
        description.appendText(matcherDescription);
    }

    public static <T> ObjectMatcher<T> asSerializableMatcher(ObjectMatcher<T> matcher) {
        // Null and already-serializable matchers come back unchanged; every other matcher is
        // wrapped.
        if (matcher == null || matcher instanceof Serializable)
            return matcher;

        return new DescriptionOnlyMatcher<T>(matcher);
    }
}
