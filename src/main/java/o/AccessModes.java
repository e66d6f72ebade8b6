/*
 * Holds a fixed two-element array of the primary and secondary byte sequences.
 */
package o;

final class AccessModes
{
    static final ByteSequence[] ACCESS_MODES;
    
    static {
        ACCESS_MODES = new ByteSequence[] { ByteSequences.PRIMARY, ByteSequences.SECONDARY };
    }
}
