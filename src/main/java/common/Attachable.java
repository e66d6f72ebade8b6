/*
 * Declares one operation that attaches another Attachable to this one.
 */
package common;

public interface Attachable {
    void attach(Attachable other);
}
