package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The module is a ResultChannels instance. Each get asks it again, and a null result throws
 * NullPointerException.
 */
public final class EventSourceFactory implements Factory<EventSourceInterface> {
    private final ResultChannels source;

    public EventSourceFactory(ResultChannels source) {
        this.source = source;
    }

    public static EventSourceFactory create(ResultChannels source) {
        return new EventSourceFactory(source);
    }

    public static EventSourceInterface provideEventSource(ResultChannels instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideEventSource());
    }

    @Override
    public EventSourceInterface get() {
        return provideEventSource(source);
    }
}
