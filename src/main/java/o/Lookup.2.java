/*
 * Extends BaseLookup with lookup, which takes an int and returns another Lookup.
 */
package o;

public interface Lookup extends BaseLookup {
    Lookup lookup(int i);
}
