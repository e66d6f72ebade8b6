/*
 * Turns a font-family XML resource into one of two results. When authority, package and query
 * attributes are all present, it builds a ProviderFontFamily with decoded certificate sets, fetch
 * strategy, timeout and fallback name. Otherwise it collects each child font element into a
 * FontFamily, or returns null when there are none. Every reader ends with the parser positioned on
 * its element's end tag, and skip consumes unwanted subtrees by depth counting. Checked parser and
 * IO exceptions leave parse unwrapped through rethrow.
 */
package app;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.Base64;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FontXmlParser {
    /**
     * Advances until the first START_TAG (2) or END_DOCUMENT (1). If the document ends first,
     * there is no root and it throws; any Throwable from here or below is rethrown as is.
     */
    public static FontFamilyNode parse(XmlPullParser xmlPullParser, Resources resources) {
        try {
            int next;
            do {
                next = xmlPullParser.next();
                if (next == 2) {
                    break;
                }
            } while (next != 1);
            // next is 2 only when the loop left through the break, so any other value means the
            // document ended without a start tag.
            if (next != 2) {
                throw new XmlPullParserException("No start tag found");
            }
            return readRoot(xmlPullParser, resources);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static FontFamilyNode readRoot(XmlPullParser xmlPullParser, Resources resources)
            throws IOException, XmlPullParserException {
        // Throws XmlPullParserException unless the current event is a START_TAG named font-family;
        // passing null for the namespace accepts any namespace.
        xmlPullParser.require(2, null, "font-family");
        if (xmlPullParser.getName().equals("font-family")) {
            return readFamily(xmlPullParser, resources);
        }
        skip(xmlPullParser);
        return null;
    }

    private static FontFamilyNode readFamily(XmlPullParser xmlPullParser, Resources resources)
            throws IOException, XmlPullParserException {
        // Attributes come from the current font-family start tag, so this must run before the
        // parser moves on.
        TypedArray obtainAttributes = resources.obtainAttributes(Xml.asAttributeSet(xmlPullParser), R.styleable.FontFamily);
        String string = obtainAttributes.getString(R.styleable.FontFamily_fontProviderAuthority);
        String string2 = obtainAttributes.getString(R.styleable.FontFamily_fontProviderPackage);
        String string3 = obtainAttributes.getString(R.styleable.FontFamily_fontProviderQuery);
        int resourceId = obtainAttributes.getResourceId(R.styleable.FontFamily_fontProviderCerts, 0);
        // An absent fetch strategy falls back to 1, an absent timeout to 500, and an absent
        // certificate resource to 0, which later yields no certificates.
        int value = obtainAttributes.getInteger(R.styleable.FontFamily_fontProviderFetchStrategy, 1);
        int value2 = obtainAttributes.getInteger(R.styleable.FontFamily_fontProviderFetchTimeout, 500);
        String string4 = obtainAttributes.getString(R.styleable.FontFamily_fontProviderFallbackName);
        // Every value is read before recycling, because a recycled TypedArray must not be used
        // again.
        obtainAttributes.recycle();
        if (string != null && string2 != null && string3 != null) {
            // A provider family ignores its children: each event before the closing END_TAG (3) is
            // handed to skip.
            while (xmlPullParser.next() != 3) {
                skip(xmlPullParser);
            }
            List<List<byte[]>> certs = loadCertificates(resources, resourceId);
            return new ProviderFontFamily(new FontProviderRequest(string, string2, string3, certs), value, value2, string4);
        }
        List<Font> arrayList = new ArrayList<>();
        // Stops at the END_TAG of font-family. readFont and skip each consume their child through
        // its own end tag, so no child's end tag is seen here; non-start events such as text are
        // passed over.
        while (xmlPullParser.next() != 3) {
            if (xmlPullParser.getEventType() != 2) {
                continue;
            }
            if (xmlPullParser.getName().equals("font")) {
                arrayList.add(readFont(xmlPullParser, resources));
                continue;
            }
            skip(xmlPullParser);
        }
        // A family with no font children, for example an empty element, returns null rather than
        // an empty FontFamily.
        if (arrayList.isEmpty()) {
            return null;
        }
        return new FontFamily(arrayList.toArray(new Font[0]));
    }

    static class TypeHelper {
        static int getType(TypedArray typedArray, int i) {
            return typedArray.getType(i);
        }
    }

    private static int getAttributeType(TypedArray typedArray, int i) {
        return TypeHelper.getType(typedArray, i);
    }

    /**
     * i is an array resource id, and 0 or an empty array yields an empty list. If the first item
     * is a reference (type 1), each nonzero item names one string array and becomes one
     * certificate set. For example, two references give a list of two lists. Otherwise i itself is
     * read as a single string array, giving one set.
     */
    public static List<List<byte[]>> loadCertificates(Resources resources, int i) {
        if (i == 0) {
            return Collections.emptyList();
        }
        TypedArray typedArray = resources.obtainTypedArray(i);
        List<List<byte[]>> arrayList;
        try {
            if (typedArray.length() == 0) {
                return Collections.emptyList();
            }
            arrayList = new ArrayList<>();
            // Type 1 is a reference: the array holds references to string arrays
            if (getAttributeType(typedArray, 0) == 1) {
                for (int index = 0; index < typedArray.length(); index++) {
                    int resourceId = typedArray.getResourceId(index, 0);
                    if (resourceId != 0) {
                        arrayList.add(decodeCertificates(resources.getStringArray(resourceId)));
                    }
                }
            } else {
                arrayList.add(decodeCertificates(resources.getStringArray(i)));
            }
        } finally {
            // Recycling in finally releases the array even when reading or decoding throws.
            typedArray.recycle();
        }
        return arrayList;
    }

    private static List<byte[]> decodeCertificates(String[] strArr) {
        List<byte[]> arrayList = new ArrayList<>();
        for (String encoded : strArr) {
            // Flag 0 selects Base64 DEFAULT decoding; malformed input makes Base64.decode throw
            // IllegalArgumentException.
            arrayList.add(Base64.decode(encoded, 0));
        }
        return arrayList;
    }

    private static Font readFont(XmlPullParser xmlPullParser, Resources resources)
            throws IOException, XmlPullParserException {
        TypedArray obtainAttributes = resources.obtainAttributes(Xml.asAttributeSet(xmlPullParser), R.styleable.FontFamilyFont);
        // Each attribute prefers the app-namespace form and falls back to the android: form when
        // hasValue is false. Weight defaults to 400 when neither is set.
        int value = obtainAttributes.getInt(obtainAttributes.hasValue(R.styleable.FontFamilyFont_fontWeight)
                ? R.styleable.FontFamilyFont_fontWeight
                : R.styleable.FontFamilyFont_android_fontWeight, 400);
        // Only a style value of exactly 1 counts as italic; a missing style defaults to 0, which
        // gives false.
        boolean italic = 1 == obtainAttributes.getInt(obtainAttributes.hasValue(R.styleable.FontFamilyFont_fontStyle)
                ? R.styleable.FontFamilyFont_fontStyle
                : R.styleable.FontFamilyFont_android_fontStyle, 0);
        int ttcIndexAttribute = obtainAttributes.hasValue(R.styleable.FontFamilyFont_ttcIndex)
                ? R.styleable.FontFamilyFont_ttcIndex
                : R.styleable.FontFamilyFont_android_ttcIndex;
        String string = obtainAttributes.getString(obtainAttributes.hasValue(R.styleable.FontFamilyFont_fontVariationSettings)
                ? R.styleable.FontFamilyFont_fontVariationSettings
                : R.styleable.FontFamilyFont_android_fontVariationSettings);
        int value2 = obtainAttributes.getInt(ttcIndexAttribute, 0);
        int fontAttribute;
        if (obtainAttributes.hasValue(R.styleable.FontFamilyFont_font)) {
            fontAttribute = R.styleable.FontFamilyFont_font;
        } else {
            fontAttribute = R.styleable.FontFamilyFont_android_font;
        }
        // The same font attribute is read twice: as a resource id, which is 0 when it is not a
        // reference, and as a string.
        int resourceId = obtainAttributes.getResourceId(fontAttribute, 0);
        String string2 = obtainAttributes.getString(fontAttribute);
        obtainAttributes.recycle();
        // Consumes any content up to the font element's END_TAG, so readFamily's loop resumes
        // after this child.
        while (xmlPullParser.next() != 3) {
            skip(xmlPullParser);
        }
        return new Font(string2, value, italic, string, value2, resourceId);
    }

    /**
     * Expects the parser on a START_TAG, which counts as depth 1. Nested start tags add one and
     * end tags subtract one, and it returns on the matching end tag. For example, <a><b/></a>
     * starting at a goes to depth 2, then 1, then 0.
     */
    private static void skip(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int next = xmlPullParser.next();
            if (next == 2) {
                depth++;
            } else if (next == 3) {
                depth--;
            }
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable propagates unchanged.
        // The RuntimeException return type lets callers write throw rethrow(...), so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }

    /**
     * Result for a provider-backed family: the request built from authority, package, query and
     * certificates, plus strategy, timeout and fallback name.
     */
    public static final class ProviderFontFamily implements FontFamilyNode {
        private final String fallbackName;
        private final FontProviderRequest request;
        private final int strategy;
        private final int timeoutMillis;

        public ProviderFontFamily(FontProviderRequest request, int strategy, int timeoutMillis, String fallbackName) {
            this.request = request;
            this.strategy = strategy;
            this.timeoutMillis = timeoutMillis;
            this.fallbackName = fallbackName;
        }

        public FontProviderRequest getRequest() {
            return this.request;
        }

        public int getStrategy() {
            return this.strategy;
        }

        public int getTimeoutMillis() {
            return this.timeoutMillis;
        }

        public String getFallbackName() {
            return this.fallbackName;
        }
    }

    public static final class FontFamily implements FontFamilyNode {
        private final Font[] fonts;

        public FontFamily(Font[] fontArr) {
            this.fonts = fontArr;
        }

        public Font[] getFonts() {
            return this.fonts;
        }
    }

    /**
     * Common return type for both family variants; it declares no methods.
     */
    public interface FontFamilyNode {
    }

    /**
     * Values read from one font element: file string, weight, italic flag, variation settings, TTC
     * index and resource id.
     */
    public static final class Font {
        private final String fileName;
        private final boolean italic;
        private final int resourceId;
        private final String variationSettings;
        private final int weight;
        private final int ttcIndex;

        public Font(String fileName, int weight, boolean italic, String variationSettings, int ttcIndex, int resourceId) {
            this.fileName = fileName;
            this.weight = weight;
            this.italic = italic;
            this.variationSettings = variationSettings;
            this.ttcIndex = ttcIndex;
            this.resourceId = resourceId;
        }

        public String getFileName() {
            return this.fileName;
        }

        public int getWeight() {
            return this.weight;
        }

        public boolean isItalic() {
            return this.italic;
        }

        public String getVariationSettings() {
            return this.variationSettings;
        }

        public int getTtcIndex() {
            return this.ttcIndex;
        }

        public int getResourceId() {
            return this.resourceId;
        }
    }
}
