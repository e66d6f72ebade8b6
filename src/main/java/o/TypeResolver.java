/*
 * PropertyMatcher that asks the first two matchers in turn and uses the first one that supports
 * the class.
 */
package o;

final class TypeResolver implements PropertyMatcher {
    private final PropertyMatcher[] matchers;

    TypeResolver(PropertyMatcher... propertyMatchers) {
        this.matchers = propertyMatchers;
    }

    @Override
    public final MessageFactory findFactory(Class cls) {
        // Only entries 0 and 1 are checked, so the array needs at least two matchers or this
        // throws an index exception.
        for (int i = 0; i < 2; i++) {
            PropertyMatcher propertyMatcher = this.matchers[i];
            if (propertyMatcher.supports(cls)) {
                return propertyMatcher.findFactory(cls);
            }
        }
        // No matcher supported the class, so the lookup fails with its name in the message.
        String cls2 = String.valueOf(cls.getName());
        throw new UnsupportedOperationException(cls2.length() != 0 ? "No factory is available for message type: ".concat(cls2) : new String("No factory is available for message type: "));
    }

    @Override
    public final boolean supports(Class cls) {
        for (int i = 0; i < 2; i++) {
            if (this.matchers[i].supports(cls)) {
                return true;
            }
        }
        return false;
    }
}
