/*
 * An enum with exactly two constants: MATCHED and NOT_MATCHED.
 */
package o;

public enum MatchOutcome
{
    MATCHED,

    NOT_MATCHED;
}
