package com.welrora.orca.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries list starts empty; each call gives a new list.
 */
public final class EntriesModule {

    public List provideEntries() {
        return new ArrayList<>();
    }
}
