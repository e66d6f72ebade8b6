/*
 * One-method interface taking two strings and returning one, so a lambda can implement it.
 */
package app;

interface StringCombiner {
    String combine(String first, String second);
}
