/*
 * Holds one nested class whose static method returns a fixed string constant.
 */
package com.brisania.lr_android.viewmodels;

public final class AuthorizationViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "o.getZeroDigit";
    }
  }
}
