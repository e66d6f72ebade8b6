/*
 * Single-method interface that reports a boolean through evaluate.
 */
package o;

public interface Truthy {
    boolean evaluate();
}
