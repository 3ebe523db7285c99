/*
 * Evaluates script strings, either suspending through a Kotlin Continuation or with a one-argument
 * callback.
 */
package com.welrora.orca.internal;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface ScriptBridge {
    Object evaluateSuspend(String script, Continuation continuation);

    void evaluate(String script, Function1 callback);
}
