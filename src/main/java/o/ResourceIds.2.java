package o;

// Resource identifiers of a bundled module.
public final class ResourceIds {

    /**
     * These are compile-time constants, so Java inlines them into callers; change them only when
     * every dependent is recompiled too.
     */
    public static final class Color {
        public static final int background = 2131100578;
        public static final int primary = 2131100576;
        public static final int secondary = 2131100580;
    }

    public static final class Dimen {
        public static final int padding = 2131166158;
        public static final int secondary = 2131166157;
    }

    public static final class Drawable {
        public static final int disabled = 2131231261;
        public static final int icon = 2131231255;
        public static final int pressed = 2131231259;
        public static final int selected = 2131231260;
    }

    /**
     * Several names repeat across nested classes (action, icon, label, text, title) but hold
     * different values, so the nested class decides which one is meant.
     */
    public static final class Id {
        public static final int view0472 = 2131362930;
        public static final int view03cd = 2131362765;
        public static final int view03cc = 2131362764;
        public static final int view03c2 = 2131362754;
        public static final int view0474 = 2131362932;
        public static final int view02c4 = 2131362500;
        public static final int view07f8 = 2131363832;
        public static final int view088d = 2131363981;
        public static final int view0519 = 2131363097;
        public static final int view08f3 = 2131364083;
        public static final int view0957 = 2131364183;
        public static final int view0897 = 2131363991;
        public static final int view0956 = 2131364182;
        public static final int view0473 = 2131362931;
        public static final int accessFirst = 2131363998;
        public static final int accessSecond = 2131364231;
        public static final int action = 2131362156;
        public static final int view0988 = 2131364232;
        public static final int view0984 = 2131364228;
        public static final int view0986 = 2131364230;
        public static final int view0989 = 2131364233;
        public static final int view0985 = 2131364229;
        public static final int icon = 2131362154;
        public static final int label = 2131362153;
        public static final int text = 2131362499;
        public static final int title = 2131362317;
    }

    public static final class Layout {
        public static final int content = 2130968950;
    }

    public static final class Themes {
        public static final int one = 2132084012;
        public static final int other = 2132083964;
    }

    public static final class Misc {
        public static final int title = 2131689473;
    }

    /**
     * Members named by hex suffix are kept as they stand; their numeric values must not be derived
     * or reused elsewhere.
     */
    public static final class Strings {
        public static final int string04af = 2132018351;
        public static final int string053d = 2132018493;
        public static final int string053c = 2132018492;
        public static final int string04b0 = 2132018352;
        public static final int string061c = 2132018716;
        public static final int string053e = 2132018494;
        public static final int string0601 = 2132018689;
        public static final int string061b = 2132018715;
        public static final int string0602 = 2132018690;
        public static final int string0621 = 2132018721;
        public static final int string0622 = 2132018722;
        public static final int string0620 = 2132018720;
        public static final int string061e = 2132018718;
        public static final int string05f5 = 2132018677;
        public static final int accessFirst = 2132018719;
        public static final int action = 2132018345;
        public static final int string0623 = 2132018723;
        public static final int string0624 = 2132018724;
        public static final int string0647 = 2132018759;
        public static final int appName = 2132018350;
        public static final int hint = 2132018349;
        public static final int icon = 2132017692;
        public static final int label = 2132018347;
    }

    /**
     * Style constants are separate from Themes even where names overlap; pass them only where a
     * style id is expected.
     */
    public static final class Style {
        public static final int style01c8 = 2131558856;
        public static final int style01c9 = 2131558857;
        public static final int style01cc = 2131558860;
        public static final int style01ca = 2131558858;
        public static final int style01ce = 2131558862;
        public static final int style01cb = 2131558859;
        public static final int style01cd = 2131558861;
        public static final int style01cf = 2131558863;
        public static final int action = 2131558855;
        public static final int icon = 2131558832;
        public static final int label = 2131558839;
        public static final int text = 2131558854;
        public static final int title = 2131558838;
    }
}
