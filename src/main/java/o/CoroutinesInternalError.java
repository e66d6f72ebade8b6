/*
 * Holds Android resource id constants grouped by resource type in nested classes, laid out like a
 * generated R class. Every value is a compile-time constant, so javac copies it into each class
 * that reads it, and a changed value only reaches those callers once they are recompiled. Within
 * one nested class all ids share their upper 16 bits.
 */
package o;

// Resource ids; each field name carries the id's value in hex.
public final class CoroutinesInternalError {

    /**
     * Color ids; worked check: 0x7f060029 is 0x7f06 × 65536 + 0x29 = 2131099648 + 41 = 2131099689,
     * the literal shown.
     */
    public static final class color {
        public static final int res_7f060029 = 2131099689;
        public static final int res_7f06002b = 2131099691;
        public static final int res_7f06002c = 2131099692;
    }

    /**
     * Dimension ids, listed out of numeric order; order carries no meaning since each is read by
     * name. Example: 0x7f070058 = 2131165184 + 88 = 2131165272.
     */
    public static final class dimen {
        public static final int res_7f070058 = 2131165272;
        public static final int res_7f070056 = 2131165270;
        public static final int res_7f070054 = 2131165268;
        public static final int res_7f07005a = 2131165274;
    }

    /**
     * Attribute ids; the two entries differ only in their low 16 bits (0x178 and 0x176), so their
     * values are 2 apart.
     */
    public static final class attr {
        public static final int res_7f040178 = 2130968952;
        public static final int res_7f040176 = 2130968950;
    }

    /**
     * Animation ids, two consecutive entries 0x7f01000c and 0x7f01000d.
     */
    public static final class anim {
        public static final int res_7f01000c = 2130771980;
        public static final int res_7f01000d = 2130771981;
    }

    /**
     * Drawable ids covering the contiguous span 0x7f08009b through 0x7f0800a5, 11 distinct values
     * in scrambled order.
     */
    public static final class drawable {
        public static final int res_7f08009b = 2131230875;
        public static final int res_7f0800a4 = 2131230884;
        public static final int res_7f0800a2 = 2131230882;
        public static final int res_7f0800a0 = 2131230880;
        public static final int res_7f0800a3 = 2131230883;
        public static final int res_7f0800a1 = 2131230881;
        public static final int res_7f0800a5 = 2131230885;
        public static final int res_7f08009d = 2131230877;
        public static final int res_7f08009e = 2131230878;
        public static final int res_7f08009f = 2131230879;
        public static final int res_7f08009c = 2131230876;
    }

    /**
     * View ids; values fall in clusters such as 0x7f0a019a–0x7f0a01a1 and 0x7f0a050d–0x7f0a0514,
     * and no two fields share a value.
     */
    public static final class id {
        public static final int res_7f0a019b = 2131362203;
        public static final int res_7f0a01a1 = 2131362209;
        public static final int res_7f0a01a0 = 2131362208;
        public static final int res_7f0a019f = 2131362207;
        public static final int res_7f0a02bc = 2131362492;
        public static final int res_7f0a04a2 = 2131362978;
        public static final int res_7f0a01b9 = 2131362233;
        public static final int res_7f0a03a9 = 2131362729;
        public static final int res_7f0a04a1 = 2131362977;
        public static final int res_7f0a03aa = 2131362730;
        public static final int res_7f0a0510 = 2131363088;
        public static final int res_7f0a050d = 2131363085;
        public static final int res_7f0a04a3 = 2131362979;
        public static final int res_7f0a050f = 2131363087;
        public static final int res_7f0a04a0 = 2131362976;
        public static final int res_7f0a019c = 2131362204;
        public static final int res_7f0a019e = 2131362206;
        public static final int res_7f0a050e = 2131363086;
        public static final int res_7f0a0511 = 2131363089;
        public static final int res_7f0a0513 = 2131363091;
        public static final int res_7f0a0512 = 2131363090;
        public static final int res_7f0a0514 = 2131363092;
        public static final int res_7f0a019a = 2131362202;
        public static final int res_7f0a019d = 2131362205;
    }

    /**
     * Layout ids filling the contiguous span 0x7f0d001e–0x7f0d0026, nine entries.
     */
    public static final class layout {
        public static final int res_7f0d001e = 2131558430;
        public static final int res_7f0d0024 = 2131558436;
        public static final int res_7f0d0023 = 2131558435;
        public static final int res_7f0d0025 = 2131558437;
        public static final int res_7f0d0026 = 2131558438;
        public static final int res_7f0d0021 = 2131558433;
        public static final int res_7f0d0022 = 2131558434;
        public static final int res_7f0d0020 = 2131558432;
        public static final int res_7f0d001f = 2131558431;
    }

    /**
     * Each field holds a resource id, not the integer itself, which has to be fetched through
     * Resources at runtime.
     */
    public static final class integer {
        public static final int res_7f0b0007 = 2131427335;
        public static final int res_7f0b0004 = 2131427332;
    }

    /**
     * String ids spanning 0x7f140084–0x7f140096 with gaps at 0x8e, 0x90 and 0x91; the text itself
     * is looked up at runtime by id.
     */
    public static final class string {
        public static final int res_7f140084 = 2132017284;
        public static final int res_7f14008d = 2132017293;
        public static final int res_7f14008b = 2132017291;
        public static final int res_7f14008a = 2132017290;
        public static final int res_7f140089 = 2132017289;
        public static final int res_7f14008f = 2132017295;
        public static final int res_7f14008c = 2132017292;
        public static final int res_7f140094 = 2132017300;
        public static final int res_7f140092 = 2132017298;
        public static final int res_7f140093 = 2132017299;
        public static final int res_7f140096 = 2132017302;
        public static final int res_7f140095 = 2132017301;
        public static final int res_7f140087 = 2132017287;
        public static final int res_7f140086 = 2132017286;
        public static final int res_7f140088 = 2132017288;
        public static final int res_7f140085 = 2132017285;
    }
}
