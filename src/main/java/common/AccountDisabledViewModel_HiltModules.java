package common;

public final class AccountDisabledViewModel_HiltModules {
    public static final class KeyModule {
        /**
         * Always returns true and reads no state or arguments.
         */
        public static boolean provide() {
            return true;
        }
    }
}
