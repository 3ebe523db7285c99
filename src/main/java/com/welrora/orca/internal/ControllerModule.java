/*
 * Builds a screen controller's parts: a ControllerState wrapped around its state source, and a
 * ScreenController wired from the context, navigator, that state, the event processor, the
 * listener and the coroutine scope. Each call returns a new instance.
 */
package com.welrora.orca.internal;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/**
 * A screen controller and its state.
 */
public final class ControllerModule {

    public ControllerState provideControllerState(ControllerStateSource stateSource) {
        return new ControllerState(stateSource);
    }

    public ScreenController provideScreenController(Context context, Navigator2 navigator, ControllerState controllerState,
            EventProcessor eventProcessor, ControllerListener listener, CoroutineScope scope) {
        return new ScreenController(context, navigator, controllerState, eventProcessor, listener, scope);
    }
}
