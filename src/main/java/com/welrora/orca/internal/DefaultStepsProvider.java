package com.welrora.orca.internal;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DefaultStepsProvider implements ItemsSource {
    private final boolean enabled;

    public DefaultStepsProvider(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public List<Coordinator.Default> getItems() {
        // Every call builds a fresh list holding a new Coordinator.Default.
        return CollectionsKt.listOf(new Coordinator.Default());
    }
}
