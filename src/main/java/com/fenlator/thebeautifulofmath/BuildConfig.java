package com.fenlator.thebeautifulofmath;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
