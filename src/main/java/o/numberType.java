/*
 * Declares one check that reports whether something is enabled.
 */
package o;

public interface numberType
{
    boolean isEnabled();
}
