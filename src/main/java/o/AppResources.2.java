package o;

/**
 * Static final int constants are inlined into callers at compile time, so changing a value means
 * recompiling every user.
 */
public final class AppResources {
    public static final class Colors {
        public static final int BACKGROUND = 2131034112;
    }

    public static final class Dimens {
        public static final int PADDING = 2131427328;
    }

    public static final class Styles {
        public static final int DEFAULT_STYLE = 2132017979;
        public static final int DIALOG_THEME = 2132018279;
    }
}
