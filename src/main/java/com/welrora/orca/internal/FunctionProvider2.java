/*
 * Contract for building a Kotlin Function1 chosen by a boolean flag.
 */
package com.welrora.orca.internal;

import kotlin.jvm.functions.Function1;

public interface FunctionProvider2 {
    Function1 buildFunction(boolean flag);
}
