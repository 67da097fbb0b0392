package com.bratefen.tgkxx.egame;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
