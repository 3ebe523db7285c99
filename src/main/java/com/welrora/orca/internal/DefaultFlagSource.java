/*
 * Supplies a list of Coordinator items whose contents depend on a flag fixed at construction.
 */
package com.welrora.orca.internal;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DefaultFlagSource implements ItemsSource {
    private final boolean enabled;

    public DefaultFlagSource(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public List getItems() {
        // When enabled, the list is Enabled.INSTANCE followed by a Default. When disabled,
        // listOfNotNull drops the null first slot and leaves one Default. The Default is created
        // new on every call.
        Coordinator[] coordinatorArr = new Coordinator[2];
        coordinatorArr[0] = isEnabled() ? Coordinator.Enabled.INSTANCE : null;
        coordinatorArr[1] = new Coordinator.Default();
        return CollectionsKt.listOfNotNull(coordinatorArr);
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
