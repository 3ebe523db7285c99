/*
 * Two error callbacks sharing one signature: a UxIntent, the Throwable, a source string and a
 * no-argument retryBlock.
 */
package com.welrora.orca.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ErrorReporter2 {
    void reportError(UxIntent intent, Throwable error, String source, Function0<Unit> retryBlock);

    void logError(UxIntent intent, Throwable error, String source, Function0<Unit> retryBlock);
}
