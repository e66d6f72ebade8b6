/*
 * Holds a nested KeyModule whose static provide() always returns true.
 */
package com.brisania.lr_android.viewmodels;

public final class SpotlightViewModel_HiltModules {
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
