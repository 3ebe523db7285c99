/*
 * Supplies an ErrorPopupPresenter2 obtained from ResultChannels.createEventSource; each get()
 * calls the module again and a null result throws NullPointerException. The screen component wraps
 * this factory in DoubleCheck, giving one instance per screen.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventSourceFactory implements Factory<ErrorPopupPresenter2> {
    private final ResultChannels source;

    public EventSourceFactory(ResultChannels source) {
        this.source = source;
    }

    public static EventSourceFactory create(ResultChannels source) {
        return new EventSourceFactory(source);
    }

    public static ErrorPopupPresenter2 provideEventSource(ResultChannels instance) {
        return Preconditions.checkNotNullFromProvides(instance.createEventSource());
    }

    @Override
    public ErrorPopupPresenter2 get() {
        return provideEventSource(source);
    }
}
