package com.privadex.peekaboodd;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
