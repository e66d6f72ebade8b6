package o;

import java.util.Locale;

/**
 * Supplies a value of TYPE chosen per locale.
 */
public interface LocalizedValue<TYPE> {
    /**
     * Returns value of given type for given {@linkplain Locale locale}.
     *
     * @param locale the locale to look up
     * @return value for locale
     */
    public TYPE forLocale(Locale locale);
}
