package com.welrora.orca.internal;

import kotlinx.coroutines.CoroutineScope;

/**
 * Takes events from a source, keeps them in a store and dispatches them, on its scope.
 */
public final class EventProcessor {
    private final EventConfig config;
    private final EventSourceInterface source;
    private final EventStore store;
    private final EventDispatcher dispatcher;
    private final CoroutineScope scope;

    public EventProcessor(EventConfig config, EventSourceInterface source, EventStore store, EventDispatcher dispatcher, CoroutineScope scope) {
        this.config = config;
        this.source = source;
        this.store = store;
        this.dispatcher = dispatcher;
        this.scope = scope;
    }
}
