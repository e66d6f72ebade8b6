/*
 * Exposes a constant version descriptor for the jackson-databind artifact at version 2.13.3.
 */
package o;

public final class isPrimitive {
   public static final collectDefaults VERSION = StreamReadException.a("2.13.3", "com.fasterxml.jackson.core", "jackson-databind");
}
