/*
 * InvalidFormatException builds one of these as its static placeholder. The constructor only reads
 * that class's marker and stores no fields.
 */
package o;

public final class InvalidDefinitionException {
    public InvalidDefinitionException(LookupStatus status, byte[] data) {
        int marker = InvalidFormatException.MARKER;
    }
}
