package net.alvafen.checkforble;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
