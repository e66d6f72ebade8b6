/*
 * Holds five integer attribute arrays, built once in a static initializer, plus index constants
 * that name positions within them. A caller reads an array, then uses the matching index constant
 * to pick one entry, so each constant must stay below its array's length.
 */
package resources;

public final class ResourceIds
{
    // Attribute arrays and the positions of single attributes within them.
    public static final class Styleable
    {

        /**
         * idAttrs holds eleven entries, so its indexes run 0 through 10; the constants are not
         * declared in array order.
         */
        public static final int idAttrsIndex0 = 0;
        public static final int idAttrsIndex8 = 8;
        public static final int idAttrsIndex3 = 3;
        public static final int idAttrsIndex7 = 7;
        public static final int idAttrsIndex4 = 4;
        public static final int idAttrsIndex5 = 5;
        public static final int idAttrsIndex1 = 1;
        public static final int idAttrsIndex6 = 6;
        public static final int idAttrsIndex9 = 9;
        /**
         * nameAttrs holds four entries, indexes 0 to 3.
         */
        public static final int nameAttrsIndex0 = 0;
        public static final int idAttrsIndex2 = 2;
        public static final int nameAttrsIndex1 = 1;
        public static final int nameAttrsIndex2 = 2;
        public static final int idAttrsIndex10 = 10;
        /**
         * autoVerifyAttrs holds four entries, indexes 0 to 3.
         */
        public static final int autoVerifyAttrsIndex1 = 1;
        public static final int nameAttrsIndex3 = 3;
        /**
         * labelAttrs holds three entries, indexes 0 to 2.
         */
        public static final int labelAttrsIndex1 = 1;
        public static final int autoVerifyAttrsIndex0 = 0;
        public static final int labelAttrsIndex0 = 0;
        public static final int autoVerifyAttrsIndex2 = 2;
        public static final int autoVerifyAttrsIndex3 = 3;
        public static final int labelAttrsIndex2 = 2;
        public static final int idAttrs[];
        public static final int nameAttrs[];
        public static final int autoVerifyAttrs[];
        /**
         * singleAttrs has one entry and no index constant, so it is read at position 0.
         */
        public static final int singleAttrs[];
        public static final int labelAttrs[];

        /**
         * Runs once, on first use of Styleable, before any read; final fixes only the array
         * references, not their elements.
         */
        static 
        {
            idAttrs = (new int[] {
                0x10100d0, 0x7f0401fe, 0x7f040249, 0x7f040256, 0x7f040318, 0x7f04046d, 0x7f04046e, 0x7f04046f, 0x7f040470, 0x7f040471, 
                0x7f04049f
            });
            nameAttrs = (new int[] {
                0x1010003, 0x10101ed, 0x7f04006f, 0x7f040438
            });
            autoVerifyAttrs = (new int[] {
                0x10104ee, 0x7f04002c, 0x7f0403ec, 0x7f0405fc
            });
            singleAttrs = (new int[] {
                0x7f040514
            });
            labelAttrs = (new int[] {
                0x1010001, 0x10100d0, 0x7f0404a5
            });
        }
    }
}
