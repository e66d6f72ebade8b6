/*
 * Holds one nested class whose static method returns the same literal string on every call.
 */
package com.brisania.lr_android.viewmodels;

public final class InformationProfileViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "o.hostnameVerifier";
    }
  }
}
