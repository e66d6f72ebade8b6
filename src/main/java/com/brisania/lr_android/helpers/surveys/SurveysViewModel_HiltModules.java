/*
 * Holds a key module whose provide method always returns true.
 */
package com.brisania.lr_android.helpers.surveys;

public final class SurveysViewModel_HiltModules {

  public static final class KeyModule {

    public static boolean provide() {
      return true;
    }
  }
}
