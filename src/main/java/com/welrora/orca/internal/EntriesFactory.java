/*
 * Supplies a raw List from EntriesModule.provideEntries; each get() calls the module again, and
 * checkNotNullFromProvides throws if the module hands back null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class EntriesFactory implements Factory<List> {
    private final EntriesModule source;

    public EntriesFactory(EntriesModule source) {
        this.source = source;
    }

    public static EntriesFactory create(EntriesModule source) {
        return new EntriesFactory(source);
    }

    public static List provideEntries(EntriesModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideEntries());
    }

    @Override
    public List get() {
        return provideEntries(source);
    }
}
