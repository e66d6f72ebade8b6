/*
 * A predicate over two strings that answers true or false for the pair.
 */
package o;

public interface AppsFlyerRequestListener {
    boolean test(String first, String second);
}
