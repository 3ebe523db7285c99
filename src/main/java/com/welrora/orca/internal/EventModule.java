/*
 * Plain builders: provideEventStore gives a fresh store on each call, and provideEventProcessor
 * wires the config, source, store, dispatcher and scope together.
 */
package com.welrora.orca.internal;

import kotlinx.coroutines.CoroutineScope;

/**
 * An event processor and the store of its events.
 */
public final class EventModule {

    public EventProcessor provideEventProcessor(EventConfig eventConfig, EventSourceInterface eventSource, EventStore eventStore,
            EventDispatcher eventDispatcher, CoroutineScope coroutineScope) {
        // The processor works on the scope passed in and does not create one.
        return new EventProcessor(eventConfig, eventSource, eventStore, eventDispatcher, coroutineScope);
    }

    public EventStore provideEventStore() {
        return new EventStore();
    }
}
