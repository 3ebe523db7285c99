package com.welrora.orca.internal;

import kotlinx.coroutines.CoroutineScope;

/**
 * Reduces a node's state on a scope, as its config sets.
 */
public final class Reducer {
    private final CoroutineScope scope;
    private final ReducerConfig config;

    public Reducer(CoroutineScope scope, ReducerConfig config) {
        this.scope = scope;
        this.config = config;
    }
}
