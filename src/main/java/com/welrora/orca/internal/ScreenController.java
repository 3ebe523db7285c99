/*
 * Holds the six collaborators a screen runs with, as passed to the constructor. The fields are
 * final, so the navigator, state, event processor, listener and scope stay fixed for the
 * controller's lifetime.
 */
package com.welrora.orca.internal;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs a screen: its navigation, state and events, on the screen's scope.
 */
public final class ScreenController {
    private final Context context;
    private final Navigator2 navigator;
    private final ControllerState controllerState;
    private final EventProcessor eventProcessor;
    private final ControllerListener listener;
    /**
     * scope is the CoroutineScope handed in by the caller, and this class neither creates nor
     * cancels it.
     */
    private final CoroutineScope scope;

    public ScreenController(Context context, Navigator2 navigator, ControllerState controllerState, EventProcessor eventProcessor, ControllerListener listener, CoroutineScope scope) {
        this.context = context;
        this.navigator = navigator;
        this.controllerState = controllerState;
        this.eventProcessor = eventProcessor;
        this.listener = listener;
        this.scope = scope;
    }
}
