/*
 * Groups integer identifiers into nested holder classes named by kind (dimensions, layouts, views,
 * strings, styles, drawables and others). It also holds two attribute arrays, each with index
 * constants for reading values back by position. Callers name an entry by nested class and field,
 * such as AppResources.ViewIds.readId, and the nested class is the only thing that tells apart the
 * fields named legacyId, readId and writeId. Every int field is a compile-time constant, so Java
 * copies its value into each class that reads it. After a value changes here, those callers must
 * be recompiled or they keep the old number.
 */
package o;

/**
 * Declares only nested classes and no fields or methods of its own, so an instance of it would
 * carry nothing.
 */
public final class AppResources {

    /**
     * Field order does not follow numeric order (dimen1012 comes before dimen1010). That is
     * harmless because fields are read by name. A new entry can go anywhere, but it needs a
     * literal or constant initializer to stay a compile-time constant.
     */
    public static final class DimenIds {
        public static final int dimen1001 = 2131166185;
        public static final int dimen1012 = 2131166196;
        public static final int dimen1010 = 2131166194;
        public static final int dimen1011 = 2131166195;
        public static final int dimen1014 = 2131166198;
        public static final int dimen1020 = 2131166204;
        public static final int dimen1013 = 2131166197;
        public static final int dimen1018 = 2131166202;
        public static final int dimen1017 = 2131166201;
        public static final int dimen1019 = 2131166203;
        public static final int dimen1025 = 2131166209;
        public static final int dimen1021 = 2131166205;
        public static final int dimen1022 = 2131166206;
        public static final int dimen1024 = 2131166208;
        public static final int dimen1015 = 2131166199;
        public static final int dimen1004 = 2131166188;
        public static final int dimen1023 = 2131166207;
        public static final int dimen1026 = 2131166210;
        /**
         * legacyId, readId and writeId recur in several nested classes with different values; here
         * readId is 2131166175, while ViewIds.readId is 2131361979. With static on-demand imports
         * of two such classes, any unqualified use of the shared name fails to compile as
         * ambiguous.
         */
        public static final int legacyId = 2131166186;
        public static final int readId = 2131166175;
        public static final int writeId = 2131166193;
    }

    /**
     * The class name stays lower-case as it stands. Its two fields share names with fields in
     * other groups, so references must go through mainLayout.
     */
    public static final class mainLayout {
        public static final int legacyId = 2130968950;
        public static final int writeId = 2130968893;
    }

    /**
     * Holds one entry; this writeId differs from the writeId in mainLayout and in every other
     * nested class.
     */
    public static final class layoutSecondary {
        public static final int writeId = 2131034122;
    }

    /**
     * This class is separate from the Drawables class further down, and the two hold different
     * fields. A drawable entry is found only in the class that declares it.
     */
    public static final class DrawableIds {
        public static final int drawable531 = 2131231251;
        public static final int readId = 2131231277;
    }

    /**
     * The largest group. Names are interleaved out of numeric order and the suffixes have gaps
     * (view185 and view186 are followed by view188), so a suffix gives neither a count nor a
     * position. Search by name before adding an entry, since a second field with the same name
     * does not compile.
     */
    public static final class ViewIds {
        public static final int view1925 = 2131363717;
        public static final int view2482 = 2131364274;
        public static final int view1909 = 2131363701;
        public static final int view1915 = 2131363707;
        public static final int view1914 = 2131363706;
        public static final int view1918 = 2131363710;
        public static final int view185 = 2131361977;
        public static final int view1921 = 2131363713;
        public static final int view1926 = 2131363718;
        public static final int view189 = 2131361981;
        public static final int view191 = 2131361983;
        public static final int view192 = 2131361984;
        public static final int view190 = 2131361982;
        public static final int view197 = 2131361989;
        public static final int view188 = 2131361980;
        public static final int view195 = 2131361987;
        public static final int view194 = 2131361986;
        public static final int view193 = 2131361985;
        public static final int view1196 = 2131362988;
        public static final int view2488 = 2131364280;
        public static final int view2484 = 2131364276;
        public static final int view1362 = 2131363154;
        public static final int view368 = 2131362160;
        public static final int view369 = 2131362161;
        public static final int view196 = 2131361988;
        public static final int view186 = 2131361978;
        public static final int view367 = 2131362159;
        public static final int view1363 = 2131363155;
        public static final int view1856 = 2131363648;
        public static final int view1858 = 2131363650;
        public static final int view1364 = 2131363156;
        public static final int view1862 = 2131363654;
        public static final int view1863 = 2131363655;
        public static final int view1859 = 2131363651;
        public static final int view1861 = 2131363653;
        public static final int view1860 = 2131363652;
        public static final int view1857 = 2131363649;
        public static final int view1869 = 2131363661;
        public static final int view1866 = 2131363658;
        public static final int view1867 = 2131363659;
        public static final int view1865 = 2131363657;
        public static final int view1864 = 2131363656;
        public static final int view1872 = 2131363664;
        public static final int view1870 = 2131363662;
        public static final int view1916 = 2131363708;
        public static final int view1871 = 2131363663;
        public static final int view1920 = 2131363712;
        public static final int view1873 = 2131363665;
        public static final int view1874 = 2131363666;
        public static final int view2486 = 2131364278;
        public static final int view2487 = 2131364279;
        public static final int view1876 = 2131363668;
        public static final int view1879 = 2131363671;
        public static final int view2483 = 2131364275;
        public static final int view1878 = 2131363670;
        public static final int view1877 = 2131363669;
        public static final int view1875 = 2131363667;
        public static final int legacyId = 2131361975;
        public static final int view1880 = 2131363672;
        public static final int view1884 = 2131363676;
        public static final int view1919 = 2131363711;
        public static final int view1881 = 2131363673;
        public static final int view1883 = 2131363675;
        public static final int view1882 = 2131363674;
        public static final int view1889 = 2131363681;
        public static final int view1886 = 2131363678;
        public static final int view1888 = 2131363680;
        public static final int view1890 = 2131363682;
        public static final int view1885 = 2131363677;
        public static final int view1896 = 2131363688;
        public static final int view1892 = 2131363684;
        public static final int view1894 = 2131363686;
        public static final int view1897 = 2131363689;
        public static final int view1893 = 2131363685;
        public static final int view1924 = 2131363716;
        public static final int view1922 = 2131363714;
        public static final int view1899 = 2131363691;
        public static final int view1903 = 2131363695;
        public static final int view1917 = 2131363709;
        public static final int readId = 2131361979;
        public static final int view1900 = 2131363692;
        public static final int view1901 = 2131363693;
        public static final int view1898 = 2131363690;
        public static final int view1904 = 2131363696;
        public static final int view1906 = 2131363698;
        public static final int view1907 = 2131363699;
        public static final int view1908 = 2131363700;
        public static final int view1905 = 2131363697;
        public static final int view1911 = 2131363703;
        public static final int view1910 = 2131363702;
        public static final int view2485 = 2131364277;
        public static final int view1912 = 2131363704;
        public static final int view1913 = 2131363705;
        public static final int writeId = 2131361976;
    }

    /**
     * Because each entry is a constant expression, any of them can serve as a case label in a
     * switch over an int. A computed or non-final field could not.
     */
    public static final class LayoutIds {
        public static final int layout433 = 2131558833;
        public static final int layout444 = 2131558844;
        public static final int layout441 = 2131558841;
        public static final int layout443 = 2131558843;
        public static final int layout442 = 2131558842;
        public static final int layout446 = 2131558846;
        public static final int layout445 = 2131558845;
        public static final int layout451 = 2131558851;
        public static final int layout449 = 2131558849;
        public static final int layout448 = 2131558848;
        public static final int layout466 = 2131558866;
        public static final int layout452 = 2131558852;
        public static final int layout464 = 2131558864;
        public static final int layout453 = 2131558853;
        public static final int layout447 = 2131558847;
        public static final int layout437 = 2131558837;
        public static final int layout465 = 2131558865;
        public static final int layout467 = 2131558867;
        public static final int legacyId = 2131558836;
        public static final int readId = 2131558840;
        public static final int writeId = 2131558834;
    }

    /**
     * The three entries have consecutive values: integer81 is 2131427409, readId 2131427410 and
     * writeId 2131427411.
     */
    public static final class IntegerIds {
        public static final int integer81 = 2131427409;
        public static final int readId = 2131427410;
        public static final int writeId = 2131427411;
    }

    /**
     * Holds only readId, whose value differs from every other readId in this file, so the
     * MipmapIds qualifier decides which one a caller gets.
     */
    public static final class MipmapIds {
        public static final int readId = 2131689474;
    }

    /**
     * Names fall into two runs, string1021 to string1058 and string1522 to string1562, with
     * legacyId, readId and writeId mixed in. readId (2132017588) and writeId (2132017268) lie
     * below every string entry, so the values are not one contiguous block.
     */
    public static final class StringIds {
        public static final int string1021 = 2132018173;
        public static final int string1029 = 2132018181;
        public static final int string1026 = 2132018178;
        public static final int string1024 = 2132018176;
        public static final int string1028 = 2132018180;
        public static final int string1038 = 2132018190;
        public static final int string1025 = 2132018177;
        public static final int string1039 = 2132018191;
        public static final int string1030 = 2132018182;
        public static final int string1037 = 2132018189;
        public static final int string1042 = 2132018194;
        public static final int string1046 = 2132018198;
        public static final int string1043 = 2132018195;
        public static final int string1045 = 2132018197;
        public static final int string1035 = 2132018187;
        public static final int string1022 = 2132018174;
        public static final int string1040 = 2132018192;
        public static final int string1522 = 2132018674;
        public static final int string1051 = 2132018203;
        public static final int string1052 = 2132018204;
        public static final int string1047 = 2132018199;
        public static final int string1526 = 2132018678;
        public static final int string1530 = 2132018682;
        public static final int string1527 = 2132018679;
        public static final int string1529 = 2132018681;
        public static final int string1528 = 2132018680;
        public static final int string1058 = 2132018210;
        public static final int string1533 = 2132018685;
        public static final int string1531 = 2132018683;
        public static final int string1532 = 2132018684;
        public static final int string1534 = 2132018686;
        public static final int string1539 = 2132018691;
        public static final int string1540 = 2132018692;
        public static final int string1541 = 2132018693;
        public static final int string1544 = 2132018696;
        public static final int string1543 = 2132018695;
        public static final int string1542 = 2132018694;
        public static final int string1545 = 2132018697;
        public static final int string1549 = 2132018701;
        public static final int string1547 = 2132018699;
        public static final int string1546 = 2132018698;
        public static final int string1548 = 2132018700;
        public static final int legacyId = 2132018175;
        public static final int string1550 = 2132018702;
        public static final int string1551 = 2132018703;
        public static final int string1553 = 2132018705;
        public static final int string1552 = 2132018704;
        public static final int string1554 = 2132018706;
        public static final int string1556 = 2132018708;
        public static final int string1555 = 2132018707;
        public static final int string1558 = 2132018710;
        public static final int string1557 = 2132018709;
        public static final int string1559 = 2132018711;
        public static final int string1560 = 2132018712;
        public static final int string1562 = 2132018714;
        public static final int string1561 = 2132018713;
        public static final int readId = 2132017588;
        public static final int writeId = 2132017268;
    }

    /**
     * Holds one entry and is distinct from the Styles class below, which declares DEFAULT_STYLE
     * and DIALOG_THEME.
     */
    public static final class StyleIds {
        public static final int style1276 = 2132083964;
    }

    /**
     * Fields are named color plus a number, alongside legacyId, readId and writeId. As in the
     * other groups, declaration order is not numeric order (color908 is followed by color914).
     */
    public static final class primaryStyle {
        public static final int color908 = 2131100556;
        public static final int color914 = 2131100562;
        public static final int color913 = 2131100561;
        public static final int color911 = 2131100559;
        public static final int color912 = 2131100560;
        public static final int color919 = 2131100567;
        public static final int color910 = 2131100558;
        public static final int color918 = 2131100566;
        public static final int color916 = 2131100564;
        public static final int color917 = 2131100565;
        public static final int color920 = 2131100568;
        public static final int color921 = 2131100569;
        public static final int color923 = 2131100571;
        public static final int color922 = 2131100570;
        public static final int color915 = 2131100563;
        public static final int color906 = 2131100554;
        public static final int color924 = 2131100572;
        public static final int color925 = 2131100573;
        public static final int color935 = 2131100583;
        public static final int color926 = 2131100574;
        public static final int color936 = 2131100584;
        public static final int color943 = 2131100591;
        public static final int color938 = 2131100586;
        public static final int color940 = 2131100588;
        public static final int color945 = 2131100593;
        public static final int color937 = 2131100585;
        public static final int color928 = 2131100576;
        public static final int color950 = 2131100598;
        public static final int color946 = 2131100594;
        public static final int color948 = 2131100596;
        public static final int color949 = 2131100597;
        public static final int legacyId = 2131100557;
        public static final int readId = 2131100553;
        public static final int writeId = 2131100555;
    }

    /**
     * Colors, Dimens and Styles use upper-case constant names, unlike the groups above; BACKGROUND
     * is this class's only entry.
     */
    public static final class Colors {
        public static final int BACKGROUND = 2131034112;
    }

    /**
     * Holds only PADDING, apart from the DimenIds entries, so a dimension may be declared in
     * either class.
     */
    public static final class Dimens {
        public static final int PADDING = 2131427328;
    }

    public static final class Styles {
        public static final int DEFAULT_STYLE = 2132017979;
        public static final int DIALOG_THEME = 2132018279;
    }

    /**
     * Six entries with consecutive values from 2130837507 to 2130837512, the first named
     * AppCompatTheme_listMenuViewStyle.
     */
    public static final class Drawables
    {

        public static final int AppCompatTheme_listMenuViewStyle = 2130837507;
        public static final int drawableIcon = 2130837508;
        public static final int drawableNormal = 2130837509;
        public static final int drawableBackground = 2130837510;
        public static final int drawableSelected = 2130837511;
        public static final int drawableBadge = 2130837512;

    }

    /**
     * Three view entries kept apart from ViewIds, so a view reference may live in either class.
     */
    public static final class Ids
    {

        public static final int idHeader = 2131362756;
        public static final int idTabLayout = 2131363880;
        public static final int idContent = 2131364242;

    }

    /**
     * Pairs attribute arrays with positions into them. After styled attributes are read with one
     * of these arrays, each value is fetched from the result by its position in that array. Each
     * index constant must therefore equal the position of its attribute in the array it belongs
     * to.
     */
    public static final class Styleable
    {

        /**
         * Read with nameIndex 0, attrIndexId 1 and tagIndex 2, which yield name, id and tag in
         * that order. Reordering this array without updating those three constants would make each
         * index fetch another attribute.
         */
        public static final int ITEM_ATTRS[] = {
            android.R.attr.name, android.R.attr.id, android.R.attr.tag
        };
        /**
         * Drops id, so tag moves from position 2 to position 1. Use shortNameIndex and
         * shortTagIndex with this array, because tagIndex 2 is past its end.
         */
        public static final int SHORT_ATTRS[] = {
            android.R.attr.name, android.R.attr.tag
        };
        /**
         * Indices into ITEM_ATTRS. For example, in values read with ITEM_ATTRS, index 2 (tagIndex)
         * holds android.R.attr.tag.
         */
        public static final int nameIndex = 0;
        public static final int attrIndexId = 1;
        public static final int tagIndex = 2;
        /**
         * Indices into SHORT_ATTRS only. shortNameIndex matches nameIndex at 0, but shortTagIndex
         * is 1 where tagIndex is 2.
         */
        public static final int shortNameIndex = 0;
        public static final int shortTagIndex = 1;

    }
}
