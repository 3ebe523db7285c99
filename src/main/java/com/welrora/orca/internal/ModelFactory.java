/*
 * Supplies a ListSource that HelpModule builds from a DocumentFlowDataBundle taken from an
 * injected provider.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelFactory implements Factory {
    private final HelpModule module;
    private final Provider inputProvider;

    public ModelFactory(HelpModule helpModule, Provider provider) {
        this.module = helpModule;
        this.inputProvider = provider;
    }

    public static ModelFactory create(HelpModule helpModule, Provider provider) {
        return new ModelFactory(helpModule, provider);
    }

    public static ListSource provideListSource(HelpModule helpModule, DocumentFlowDataBundle documentFlowDataBundle) {
        // A null ListSource from createListSource throws NullPointerException.
        return (ListSource) Preconditions.checkNotNullFromProvides(helpModule.createListSource(documentFlowDataBundle));
    }

    @Override
    public ListSource get() {
        // Reads inputProvider on every call, so whether the bundle is shared depends on that
        // provider's scoping. A value that is not a DocumentFlowDataBundle fails the cast.
        return provideListSource(this.module, (DocumentFlowDataBundle) this.inputProvider.get());
    }
}
