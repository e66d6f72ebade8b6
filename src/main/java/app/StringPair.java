/*
 * Pair of two strings whose factory create wraps them in a StringPairImpl.
 */
package app;

abstract class StringPair {
    static StringPair create(String localeStr, String currencyStr) {
        return new StringPairImpl(localeStr, currencyStr);
    }

    public abstract String getFirst();

    public abstract String getSecond();
}
