/*
 * The nested KeyModule's provide returns true on every call and takes no input.
 */
package com.brisania.lr_android.viewmodels.apps;

public final class AppViewModel_HiltModules {

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
