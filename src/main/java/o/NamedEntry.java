/*
 * A BaseEntry that also reports a name.
 */
package o;

public interface NamedEntry extends BaseEntry {
    String getName();
}
