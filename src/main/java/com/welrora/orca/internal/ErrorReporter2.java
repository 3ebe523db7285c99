package com.welrora.orca.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ErrorReporter2 {
    /**
     * Both methods take the same four arguments: intent, throwable, text and callback.
     */
    void reportError(UxIntent uxIntent, Throwable th, String str, Function0<Unit> function0);

    void logError(UxIntent uxIntent, Throwable th, String str, Function0<Unit> function0);
}
