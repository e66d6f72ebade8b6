/*
 * Contract for writing a value with a content writer, filter provider and context.
 */
package o;

public interface ValueWriter {
    void write(ContentWriter paramContentWriter, FilterProvider paramFilterProvider, WriteContext paramWriteContext);
}
