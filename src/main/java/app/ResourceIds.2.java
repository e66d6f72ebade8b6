package app;

/**
 * Resource ids as compile-time constants grouped by type; users get the value inlined, so changing
 * one needs those users rebuilt.
 */
public final class ResourceIds {

    public static final class Drawable {
        public static final int first = 2130837541;
        public static final int second = 2130837540;
        public static final int third = 2130837538;
        public static final int fourth = 2130837539;
    }

    public static final class Strings {
        public static final int first = 2132017968;
        public static final int second = 2132017969;
    }

    public static final class Attr {
        public static final int first = 2130772018;
        public static final int second = 2130772017;
        public static final int third = 2130772019;
        public static final int fourth = 2130772016;
    }
}
