package com.brisania.rewarded_play;

/** The build's constants that the code reads (an Android build generates this class). */
public final class BuildConfig {
    public static final String FLAVOR = "rewarded-play";

    private BuildConfig() {
    }
}
