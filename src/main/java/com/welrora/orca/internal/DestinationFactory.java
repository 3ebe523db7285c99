/*
 * Supplies a Destination by calling DestinationModule.provideDestination with no inputs; each
 * get() reaches the module again, and a null result makes checkNotNullFromProvides throw
 * NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DestinationFactory implements Factory<Destination> {
    private final DestinationModule source;

    public DestinationFactory(DestinationModule source) {
        this.source = source;
    }

    public static DestinationFactory create(DestinationModule source) {
        return new DestinationFactory(source);
    }

    public static Destination provideDestination(DestinationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDestination());
    }

    @Override
    public Destination get() {
        return provideDestination(source);
    }
}
