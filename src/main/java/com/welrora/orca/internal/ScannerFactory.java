/*
 * Yields a CcrMainRepository from the stored instructionAndFaqLinksProvider's
 * createCcrMainRepository; each get() calls the module again with no other inputs.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScannerFactory implements Factory {
    private final instructionAndFaqLinksProvider module;

    public ScannerFactory(instructionAndFaqLinksProvider linksProvider) {
        this.module = linksProvider;
    }

    public static ScannerFactory create(instructionAndFaqLinksProvider linksProvider) {
        return new ScannerFactory(linksProvider);
    }

    /**
     * Callable without a factory; a null from the module throws NullPointerException via
     * checkNotNullFromProvides rather than being returned.
     */
    public static CcrMainRepository provideDefaultCcrMainRepository(instructionAndFaqLinksProvider linksProvider) {
        return (CcrMainRepository) Preconditions.checkNotNullFromProvides(linksProvider.createCcrMainRepository());
    }

    @Override
    public CcrMainRepository get() {
        return provideDefaultCcrMainRepository(this.module);
    }
}
