/*
 * Source of one boolean flag, read on demand through read.
 */
package o;

public interface FlagValue {
    boolean read();
}
