/*
 * Holds one nested class whose static method returns a constant string, with no state.
 */
package com.brisania.lr_android.viewmodels;

public final class JWTViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "o.hasIgnoreMarker";
    }
  }
}
