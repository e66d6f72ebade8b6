/*
 * Enum of four constants, AUTO, TEXT, BYTE and NUMERIC, with no fields or methods.
 */
package o;

public enum PresenceSubscriptionDataPresenceData {
    AUTO,
    TEXT,
    BYTE,
    NUMERIC
}
