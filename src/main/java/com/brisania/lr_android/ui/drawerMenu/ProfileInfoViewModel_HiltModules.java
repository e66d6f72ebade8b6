package com.brisania.lr_android.ui.drawerMenu;

public final class ProfileInfoViewModel_HiltModules {
    public static final class KeyModule {
        /**
         * Always returns true and reads no state or arguments.
         */
        public static boolean provide() {
            return true;
        }
    }
}
