package com.welrora.orca.internal;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FeatureFlagSource implements ItemsSource {
    private final boolean enabled;

    public FeatureFlagSource(boolean z) {
        this.enabled = z;
    }

    @Override
    public List getItems() {
        // Slot 0 holds Enabled only when the flag is on and is null otherwise. Slot 1 always gets
        // a new Default.
        ErrorType2[] errorType2Arr = new ErrorType2[2];
        errorType2Arr[0] = isEnabled() ? ErrorType2.Enabled.INSTANCE : null;
        errorType2Arr[1] = new ErrorType2.Default(null, 1, null);
        return CollectionsKt.t(errorType2Arr);
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
