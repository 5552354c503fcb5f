package com.ixronix.rice_knowledge_bank;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
