/*
 * Integer resource identifiers and attribute tables stored as compile-time constants, grouped into
 * nested classes by resource kind. The single-value groups each map one name to one id. styleable
 * pairs arrays of attribute ids with position constants that select one entry within an array. No
 * method runs here: every member is a static final field, so the int constants are inlined into
 * the code that reads them, and a changed value takes effect there only after that code is
 * recompiled.
 */
package internal;

public final class LibraryResources {
    /**
     * All twelve values also appear in attrs17, so each one names a single entry of that table.
     * For example, attr_7f040480 (2130969728) sits at position 13 of attrs17, and attr_7f04053f
     * (2130969919) sits at its last position, 16.
     */
    public static final class attr {
        public static final int attr_7f0400f2 = 2130968818;
        public static final int attr_7f040203 = 2130969091;
        public static final int attr_7f04022a = 2130969130;
        public static final int attr_7f04022f = 2130969135;
        public static final int attr_7f040477 = 2130969719;
        public static final int attr_7f04047a = 2130969722;
        public static final int attr_7f04047e = 2130969726;
        public static final int attr_7f04047f = 2130969727;
        public static final int attr_7f040480 = 2130969728;
        public static final int attr_7f0404b5 = 2130969781;
        public static final int attr_7f04053e = 2130969918;
        public static final int attr_7f04053f = 2130969919;
    }

    public static final class dimen {
        public static final int dimen_7f070364 = 2131166052;
        public static final int dimen_7f070365 = 2131166053;
    }

    public static final class drawable {
        public static final int drawable_7f080129 = 2131231017;
    }

    /**
     * id_7f0a06a0 to id_7f0a06a2 hold consecutive values that differ by one, as do id_7f0a07f9 and
     * id_7f0a07fa. Each is still a separate id, so swapping two of them points at a different
     * resource.
     */
    public static final class id {
        public static final int id_7f0a048c = 2131362956;
        public static final int id_7f0a06a0 = 2131363488;
        public static final int id_7f0a06a1 = 2131363489;
        public static final int id_7f0a06a2 = 2131363490;
        public static final int id_7f0a06fa = 2131363578;
        public static final int id_7f0a07f9 = 2131363833;
        public static final int id_7f0a07fa = 2131363834;
        public static final int id_7f0a0829 = 2131363881;
        public static final int id_7f0a08ad = 2131364013;
    }

    public static final class integer {
        public static final int integer_7f0b004b = 2131427403;
        public static final int integer_7f0b004c = 2131427404;
    }

    public static final class layout {
        public static final int layout_7f0d009d = 2131558557;
        public static final int layout_7f0d0194 = 2131558804;
        public static final int layout_7f0d019c = 2131558812;
        public static final int layout_7f0d019e = 2131558814;
    }

    public static final class string {
        public static final int string_7f140128 = 2132017448;
        public static final int string_7f1401c0 = 2132017600;
        public static final int string_7f140349 = 2132017993;
        public static final int string_7f1403bc = 2132018108;
        public static final int string_7f1404a6 = 2132018342;
    }

    public static final class style {
        public static final int style_7f150190 = 2132083088;
    }

    /**
     * Arrays of attribute ids, together with int constants that select a position in them. An
     * array of length n accepts positions 0 to n-1, so each lookup must pair a position with an
     * array long enough to hold it.
     */
    public static final class styleable {
        /**
         * Constants that share a value are interchangeable as ints. A position is valid only for
         * arrays longer than it: index16 fits only attrs17 and attrs36, and every constant from
         * index17 to index35 fits only attrs36.
         */
        public static final int index0a = 0;
        public static final int index0b = 0;
        public static final int index0c = 0;
        public static final int index0d = 0;
        public static final int index0e = 0;
        public static final int index0f = 0;
        public static final int index0g = 0;
        public static final int index0h = 0;
        public static final int index0i = 0;
        public static final int index0j = 0;
        public static final int index1a = 1;
        public static final int index1b = 1;
        public static final int index1c = 1;
        public static final int index1d = 1;
        public static final int index1e = 1;
        public static final int index1f = 1;
        public static final int index1g = 1;
        public static final int index1h = 1;
        public static final int index1i = 1;
        public static final int index1j = 1;
        public static final int index2a = 2;
        public static final int index2b = 2;
        public static final int index2c = 2;
        public static final int index2d = 2;
        public static final int index2e = 2;
        public static final int index2f = 2;
        public static final int index2g = 2;
        public static final int index2h = 2;
        public static final int index2i = 2;
        public static final int index2j = 2;
        public static final int index2k = 2;
        public static final int index3a = 3;
        public static final int index3b = 3;
        public static final int index3c = 3;
        public static final int index3d = 3;
        public static final int index3e = 3;
        public static final int index3f = 3;
        public static final int index3g = 3;
        public static final int index3h = 3;
        public static final int index3i = 3;
        public static final int index3j = 3;
        public static final int index4a = 4;
        public static final int index4b = 4;
        public static final int index4c = 4;
        public static final int index4d = 4;
        public static final int index4e = 4;
        public static final int index4f = 4;
        public static final int index4g = 4;
        public static final int index5a = 5;
        public static final int index5b = 5;
        public static final int index5c = 5;
        public static final int index5d = 5;
        public static final int index5e = 5;
        public static final int index5f = 5;
        public static final int index6a = 6;
        public static final int index6b = 6;
        public static final int index6c = 6;
        public static final int index6d = 6;
        public static final int index6e = 6;
        public static final int index7a = 7;
        public static final int index7b = 7;
        public static final int index7c = 7;
        public static final int index7d = 7;
        public static final int index8a = 8;
        public static final int index8b = 8;
        public static final int index8c = 8;
        public static final int index8d = 8;
        public static final int index9a = 9;
        public static final int index9b = 9;
        public static final int index9c = 9;
        public static final int index9d = 9;
        public static final int index10a = 10;
        public static final int index10b = 10;
        public static final int index11a = 11;
        public static final int index11b = 11;
        /**
         * From here on each position has just one constant, up to 35, which is the last position
         * of attrs36, the longest array.
         */
        public static final int index12 = 12;
        public static final int index13 = 13;
        public static final int index14 = 14;
        public static final int index15 = 15;
        public static final int index16 = 16;
        public static final int index17 = 17;
        public static final int index18 = 18;
        public static final int index19 = 19;
        public static final int index20 = 20;
        public static final int index21 = 21;
        public static final int index22 = 22;
        public static final int index23 = 23;
        public static final int index24 = 24;
        public static final int index25 = 25;
        public static final int index26 = 26;
        public static final int index27 = 27;
        public static final int index28 = 28;
        public static final int index29 = 29;
        public static final int index30 = 30;
        public static final int index31 = 31;
        public static final int index32 = 32;
        public static final int index33 = 33;
        public static final int index34 = 34;
        public static final int index35 = 35;
        /**
         * Each array lists its values in ascending order. Because the position constants select
         * entries by place, inserting or removing a value shifts every later position, and
         * existing lookups then read a different id.
         */
        public static final int[] attrs2 = new int[]{16843534, 2130969784};
        public static final int[] attrs6 = new int[]{16843247, 16843248, 16843249, 2130969095, 2130969914, 2130969915};
        public static final int[] attrs12 = new int[]{16843250, 16843251, 16843252, 16843253, 16843254, 16843255,
                2130969088, 2130969089, 2130969090, 2130969094, 2130969652, 2130969718};
        public static final int[] attrs1 = new int[]{2130970113};
        /**
         * attrs5 is attrs4a followed by the only entry of attrs1. Positions 0 to 3 read the same
         * values in both arrays, and position 4 exists only in attrs5.
         */
        public static final int[] attrs5 = new int[]{16842930, 16843256, 2130969162, 2130969163, 2130970113};
        public static final int[] attrs4a = new int[]{16842930, 16843256, 2130969162, 2130969163};
        /**
         * 36 entries at positions 0 to 35. This is the only array long enough for index17 through
         * index35.
         */
        public static final int[] attrs36 = new int[]{16842754, 16842765, 16842766, 16842994, 16843233, 16843238,
                16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129,
                2130968670, 2130968672, 2130969081, 2130969084, 2130969147, 2130969149, 2130969262, 2130969291,
                2130969296, 2130969325, 2130969357, 2130969369, 2130969668, 2130969700, 2130969783, 2130969826,
                2130969851, 2130969913, 2130970053, 2130970132};
        /**
         * Holds the same four values in the same order as attrs4c, but the two are separate array
         * objects, so writing an element of one leaves the other unchanged.
         */
        public static final int[] attrs4b = new int[]{16842994, 16843049, 16843050, 2130968671};
        public static final int[] attrs4c = new int[]{16842994, 16843049, 16843050, 2130968671};
        public static final int[] attrs3 = new int[]{16843239, 2130969319, 2130969669};
        public static final int[] attrs4d = new int[]{16843039, 16843040, 2130969568, 2130969574};
        /**
         * 17 entries that include all twelve attr values plus five others. Positions 5, 6, 8, 9
         * and 10 hold 2130969720, 2130969721, 2130969723, 2130969724 and 2130969725, which have no
         * attr constant.
         */
        public static final int[] attrs17 = new int[]{2130968818, 2130969091, 2130969130, 2130969135, 2130969719,
                2130969720, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969727,
                2130969728, 2130969781, 2130969918, 2130969919};
        public static final int[] attrs7 = new int[]{16842994, 16843062, 2130968662, 2130969581, 2130969780,
                2130969838, 2130970107};
        /**
         * Contains every value of attrs6, but at shifted positions. For example, 2130969095 is at
         * position 3 in attrs6 and at position 5 here, because 16843627 and 16843628 come before
         * it. attrs10b holds the same values as a separate array.
         */
        public static final int[] attrs10a = new int[]{16843247, 16843248, 16843249, 16843627, 16843628, 2130969095,
                2130969914, 2130969915, 2130969922, 2130969923};
        public static final int[] attrs10b = new int[]{16843247, 16843248, 16843249, 16843627, 16843628, 2130969095,
                2130969914, 2130969915, 2130969922, 2130969923};
    }
}
