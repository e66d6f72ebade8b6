package app;

public final class ViewIds {
    /**
     * These are compile-time constants, inlined into callers, so changes need callers recompiled.
     */
    public static final class Ids {
        /**
         * The ID of the first view
         */
        public static final int firstId = 2131363647;
        /**
         * The ID of the second view
         */
        public static final int secondId = 2131364238;
    }
}
