/*
 * Looks up one value by name; ConfigurationContentLoader answers with a String, or null.
 */
package o;

interface FlagSource {
    Object getValue(String name);
}
