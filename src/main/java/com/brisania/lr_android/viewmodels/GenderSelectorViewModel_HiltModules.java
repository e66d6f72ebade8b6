package com.brisania.lr_android.viewmodels;

public final class GenderSelectorViewModel_HiltModules {
  public static final class KeyModule {
    /**
     * Always returns one constant key string, unique among the KeyModule providers here.
     */
    public static String provide() {
      return "o.resumeValue";
    }
  }
}
