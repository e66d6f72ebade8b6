/*
 * Holds integer resource constants grouped by kind in nested classes: a dimension, styleable id
 * arrays with small position constants, drawables, strings, attributes and a style. Several
 * Styleable arrays hold identical contents under two names, and several position constants share a
 * value.
 */
package app;

public final class ResourceIds {

    public static final class Dimension {
        public static final int dimension = 2131165313;
    }

    public static final class Styleable {
        /**
         * indexOne and alphaIndex are both 1; because they are initialized in place, they are
         * compile-time constants and get inlined into classes that use them.
         */
        public static final int indexOne = 1;

        public static final int alphaIndex = 1;
        public static final int appFontStyleIndex = 6;
        public static final int ttcIndexIndex = 4;
        public static final int appFontIndex = 5;
        public static final int fontVariationSettingsIndex = 3;
        public static final int fontStyleIndex = 1;
        public static final int fontWeightIndex = 2;
        public static final int fontIndex = 0;
        public static final int colorIndex = 0;
        /**
         * The six arrays from here to gradientColorItemAttrs repeat, in order, the contents of
         * viewAttrs, appAttrPair, sequentialAppAttrs, mixedAttrs, frameworkAttrs and
         * mixedAttrPair; they are separate array objects, so changing an element in one leaves its
         * twin unchanged.
         */
        public static final int[] colorStateListItemAttrs = new int[] { 16843173, 16843551, 16844359, 2130968674, 2130969361 };
        public static final int[] containerAttrs = new int[] { 2130969360, 2130969893 };
        /**
         * Seven consecutive ids; every array in this class lists its ids in ascending order.
         */
        public static final int[] fontFamilyAttrs = new int[] { 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255 };
        public static final int[] fontFamilyFontAttrs = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969247, 2130969256, 2130969257, 2130969258, 2130970104 };
        public static final int[] gradientColorAttrs = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        public static final int[] gradientColorItemAttrs = new int[] { 16843173, 16844052 };
        public static final int viewAttrs[] = {16843173, 16843551, 16844359, 2130968674, 2130969361};
        public static final int appAttrPair[] = {2130969360, 2130969893};
        public static final int textAttrs[] =  {16842931, 2130969374, 2130969375, 2130969376, 2130969428, 2130969442, 2130969443};
        public static final int sequentialAppAttrs[] = { 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255};
        public static final int mixedAttrs[] = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969247, 2130969256, 2130969257, 2130969258,  2130970104};
        public static final int frameworkAttrs[] = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int mixedAttrPair[] = { 16843173,  16844052};
        public static final int appAttrs[] = {2130968669, 2130968992, 2130968993, 2130969670, 2130969766, 2130969767, 2130970110};
        /**
         * With fourteen entries, this is the only array in which positions 12 and 13, the values
         * of indexTwelve and indexThirteen, are in range.
         */
        public static final int longMixedAttrs[] = { 16842996,  16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 2130969379, 2130969380, 2130969381, 2130969441, 2130969451, 2130969452,  2130969453};
        /**
         * These blank finals get their values in the static block below, so they are not
         * compile-time constants: they are read at run time and cannot be used as switch case
         * labels.
         */
        public static final int indexEight;
        public static final int indexTen;
        public static final int indexNine;
        public static final int indexTwelve;
        public static final int indexEleven;
        public static final int indexSeven;
        public static final int altIndexFour;
        public static final int indexTwo;
        public static final int altIndexTwo;
        public static final int indexThirteen;
        public static final int altIndexFive;
        public static final int altIndexThree;
        public static final int indexFive;
        public static final int indexFour;
        public static final int indexThree;
        public static final int indexZero;
        public static final int indexSix;
        public static final int altIndexSix;

        static {
             // Pairs such as indexTwo and altIndexTwo, indexThree and altIndexThree, or indexSix
             // and altIndexSix hold equal values; the order of assignment here has no effect
             // because each is a literal.
             indexTen = 10;
             altIndexTwo = 2;
             indexThree = 3;
             altIndexFour = 4;
             indexFive = 5;
             indexSix = 6;
             altIndexSix = 6;
            indexSeven = 7;
            indexEight = 8;
            indexNine = 9;
            indexTwo = 2;
            indexZero = 0;
            indexEleven = 11;
            indexTwelve = 12;
            indexThirteen = 13;
            indexFour = 4;
            altIndexFive = 5;
            altIndexThree = 3;

        }
    }

    public static final class Drawable {
        /**
         * The four values are not in name order: third is the smallest, then fourth, second and
         * first.
         */
        public static final int first = 2130837541;
        public static final int second = 2130837540;
        public static final int third = 2130837538;
        public static final int fourth = 2130837539;
    }

    public static final class Strings {
        /**
         * first and second are consecutive ids that differ by one.
         */
        public static final int first = 2132017968;
        public static final int second = 2132017969;
    }

    public static final class Attr {
        public static final int first = 2130772018;
        public static final int second = 2130772017;
        public static final int third = 2130772019;
        public static final int fourth = 2130772016;
        public static final int themeAttr = 2130969035;
    }

    public static final class Style
    {
        public static final int defaultStyle;
        
        static {
            // Because it is set in a static initializer, defaultStyle is read at run time rather
            // than inlined like the ids in Drawable, Strings and Attr.
            defaultStyle = 2132083963;
        }
    }
}
