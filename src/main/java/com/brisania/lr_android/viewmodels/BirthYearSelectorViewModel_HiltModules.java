/*
 * Holds one nested class whose static method always returns true, with no inputs.
 */
package com.brisania.lr_android.viewmodels;

public final class BirthYearSelectorViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
