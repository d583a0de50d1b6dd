package com.nortatra.bloodsugartestprank.bloodsugar.sugar;

public final class BuildConfig {
    /** Whether the app is in debug mode/not, as defined in the build type. */
    public static final boolean DEBUG = false;
}
