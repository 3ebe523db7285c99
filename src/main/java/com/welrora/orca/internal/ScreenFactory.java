/*
 * Produces a ScanState from OrcaFlowModule.provideCountriesRepository, given a List, a
 * DocumentFlowDataBundle and an ItemStringExtractor read from three providers. The constructor
 * only stores them. Every get() resolves all three again in field order and forwards them in that
 * same order.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ScreenFactory implements Factory {
    private final OrcaFlowModule module;
    /**
     * Yields a raw List, so its element type is not checked here; whatever the provider returns is
     * passed straight to the module.
     */
    private final Provider listProvider;
    private final Provider dataBundleProvider;
    private final Provider itemViewProvider;

    /**
     * Providers map in order to List, DocumentFlowDataBundle and ItemStringExtractor, matching the casts in
     * get().
     */
    public ScreenFactory(OrcaFlowModule orcaFlowModule, Provider provider, Provider provider2, Provider provider3) {
        this.module = orcaFlowModule;
        this.listProvider = provider;
        this.dataBundleProvider = provider2;
        this.itemViewProvider = provider3;
    }

    public static ScreenFactory create(OrcaFlowModule orcaFlowModule, Provider provider, Provider provider2, Provider provider3) {
        return new ScreenFactory(orcaFlowModule, provider, provider2, provider3);
    }

    /**
     * The name says scan state: the object comes from provideCountriesRepository and is cast to
     * ScanState.
     */
    public static ScanState provideScanState(OrcaFlowModule orcaFlowModule, List list, DocumentFlowDataBundle documentFlowDataBundle, ItemStringExtractor itemView) {
        return (ScanState) Preconditions.checkNotNullFromProvides(orcaFlowModule.provideCountriesRepository(list, documentFlowDataBundle, itemView));
    }

    @Override
    public ScanState get() {
        // A null from any provider passes its cast and reaches the module; a null from the module
        // throws NullPointerException in provideScanState.
        return provideScanState(this.module, (List) this.listProvider.get(), (DocumentFlowDataBundle) this.dataBundleProvider.get(), (ItemStringExtractor) this.itemViewProvider.get());
    }
}
