/*
 * Yields AccountTransferAvailability from the stored accountTransferAvailableProvider's
 * createAvailability. No providers are involved, so each get() simply calls the module again.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScannerConfigFactory implements Factory {
    private final accountTransferAvailableProvider module;

    /**
     * Only stores the module; nothing is created until get() runs.
     */
    public ScannerConfigFactory(accountTransferAvailableProvider availabilityProvider) {
        this.module = availabilityProvider;
    }

    public static ScannerConfigFactory create(accountTransferAvailableProvider availabilityProvider) {
        return new ScannerConfigFactory(availabilityProvider);
    }

    /**
     * A null from createAvailability throws NullPointerException here via
     * checkNotNullFromProvides, so callers never receive null.
     */
    public static AccountTransferAvailability provideAccountTransferAvailability(accountTransferAvailableProvider availabilityProvider) {
        return (AccountTransferAvailability) Preconditions.checkNotNullFromProvides(availabilityProvider.createAvailability());
    }

    @Override
    public AccountTransferAvailability get() {
        return provideAccountTransferAvailability(this.module);
    }
}
