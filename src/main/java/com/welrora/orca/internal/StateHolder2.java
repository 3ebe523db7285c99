package com.welrora.orca.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface StateHolder2 {
    ScreenState2 getValue();

    void update(Function1<? super ScreenState2, Unit> reducer);

    /**
     * The flow is exposed as mutable, so callers can write state without going through update.
     */
    MutableStateFlow<ScreenState2> getStateFlow();
}
