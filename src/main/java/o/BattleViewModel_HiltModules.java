package o;

public final class BattleViewModel_HiltModules {
    public static final class KeyModule {
        /**
         * Always returns true and reads no state or arguments.
         */
        public static boolean provide() {
            return true;
        }
    }
}
