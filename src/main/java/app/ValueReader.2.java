/*
 * Reads typed values one at a time: string, long, int, boolean or double.
 */
package app;

public interface ValueReader {
    String readString();

    long readLong();

    int readInt();

    boolean readBoolean();

    double readDouble();
}
