/*
 * Declares a single method that supplies a text value.
 */
package o;

public interface NameSource {
    public String getText();
}
