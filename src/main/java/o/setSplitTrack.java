/*
 * Wraps a platform LocaleList behind a setThreshold implementation and forwards every query,
 * equality and hash call to it. Instances come from wrap, create or forLanguageTags, which parses
 * comma-separated language tags.
 */
package o;

import android.os.LocaleList;

import java.util.Locale;

public final class setSplitTrack {

    /**
     * Shared instance that forLanguageTags returns for a null or empty string, so no new list is
     * built in that case.
     */
    private static final setSplitTrack EMPTY = create(new Locale[0]);
    private final setThreshold mImpl;

    private setSplitTrack(setThreshold impl) {
        mImpl = impl;
    }

    public static setSplitTrack wrap(LocaleList list) {
        return new setSplitTrack(new setSuggestionsAdapter(list));
    }

    public static setSplitTrack create(Locale... locales) {
        return wrap(LocaleListHelper.newLocaleList(locales));
    }

    public Locale get(int i) {
        return mImpl.get(i);
    }

    public boolean isEmpty() {
        return mImpl.isEmpty();
    }

    public int size() {
        return mImpl.size();
    }

    public String toLanguageTags() {
        return mImpl.toLanguageTags();
    }

    public static setSplitTrack getEmpty() {
        return EMPTY;
    }

    public static setSplitTrack forLanguageTags(String s) {
        if (s == null || s.isEmpty()) {
            return getEmpty();
        } else {
            // A limit of -1 keeps trailing empty pieces, so "en-US,fr," yields three tags, the
            // last one empty, and each piece is parsed with Locale.forLanguageTag.
            String tags[] = s.split(",", -1);
            Locale locales[] = new Locale[tags.length];
            for (int i = 0; i < locales.length; i++) {
                locales[i] = LocaleConverter.parseTag(tags[i]);
            }
            return create(locales);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Two wrappers are equal when their wrapped implementations are equal, whichever factory
        // built them.
        return (obj instanceof setSplitTrack) && mImpl.equals(((setSplitTrack) obj).mImpl);
    }

    @Override
    public int hashCode() {
        return mImpl.hashCode();
    }

    @Override
    public String toString() {
        return mImpl.toString();
    }

    static class LocaleConverter {

        private static final Locale PSEUDO_LOCALES[] = {
                new Locale("en", "XA"), new Locale("ar", "XB")
        };

        static Locale parseTag(String s) {
            return Locale.forLanguageTag(s);
        }

    }


    static class LocaleListHelper {

        static LocaleList newLocaleList(Locale... locales) {
            return new LocaleList(locales);
        }
    }
}
