/*
 * Boolean queries reporting closed, empty, open, readable and writable state.
 */
package app;

public interface StateFlags {
    boolean isClosed();

    boolean isEmpty();

    boolean isOpen();

    boolean isReadable();

    boolean isWritable();
}
