/*
 * Closeable sink that writes double, byte, string, long or empty values, each keyed by an integer
 * field number.
 */
package o;

import java.io.Closeable;

public interface FieldWriter extends Closeable {
    void writeDouble(int fieldNumber, double field);

    void writeBytes(int fieldNumber, byte[] bytes);

    void writeEmpty(int fieldNumber);

    void writeString(int fieldNumber, String field);

    void writeLong(int fieldNumber, long field);
}
