/*
 * Decides whether one SimpleType is accepted where another is expected as its supertype.
 */
package core;

public interface SubtypeChecker {

    boolean accepts(SimpleType subType, SimpleType superType);
}
