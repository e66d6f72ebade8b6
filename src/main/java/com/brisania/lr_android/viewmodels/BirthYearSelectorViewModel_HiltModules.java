package com.brisania.lr_android.viewmodels;

public final class BirthYearSelectorViewModel_HiltModules {
  public static final class KeyModule {
    /**
     * Always returns the same fixed key; keep it distinct from other KeyModule keys.
     */
    public static String provide() {
      return "o.drainTo";
    }
  }
}
