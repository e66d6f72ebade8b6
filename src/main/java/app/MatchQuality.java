/*
 * Grades match strength from NO_MATCH up to FULL_MATCH, in rising order.
 */
package app;

public enum MatchQuality {
    NO_MATCH,
    INCONCLUSIVE,
    WEAK_MATCH,
    SOLID_MATCH,
    FULL_MATCH
}
