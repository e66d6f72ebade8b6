/*
 * Public final class with no declared members, so it has only its default constructor.
 */
package o;

public final class _constructNoTypeResolverBuilder {
}
