package com.welrora.orca.internal;

/**
 * Holds only a static method, and being abstract, it cannot be instantiated directly.
 */
public abstract class ExceptionHandlerReader {
    public static final void readDefaultExceptionHandler() {
        // The returned handler is not used.
        Thread.getDefaultUncaughtExceptionHandler();
    }
}
