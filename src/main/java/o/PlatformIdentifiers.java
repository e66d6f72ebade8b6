/*
 * Holds a single QualifiedName for kotlin.internal.PlatformDependent, created when the class loads
 * and returned by the getter.
 */
package o;

public final class PlatformIdentifiers {
    private static final QualifiedName platformDependent;

    static {
        platformDependent = new QualifiedName("kotlin.internal.PlatformDependent");
    }

    public static final QualifiedName getPlatformDependent() {
        return platformDependent;
    }
}
