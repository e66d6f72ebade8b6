/*
 * A BaseSource that can also return its SourceItem.
 */
package o;

public interface ReadAfterEOFException extends BaseSource {
    SourceItem item();
}
