/*
 * Single-method contract for anything that takes a String through setText.
 */
package o;

public interface TextTarget {
    void setText(String text);
}
