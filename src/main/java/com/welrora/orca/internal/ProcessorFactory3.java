/*
 * Dagger factory backed by DocumentFlowModule.provideNavigatorErrorHandler. ReportFactory2 calls
 * the same module method with the same inputs.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ViewNavigatorErrorHandler of the document flow, which reports to its coordinator.
 */
public final class ProcessorFactory3 implements Factory<ViewNavigatorErrorHandler> {
    private final DocumentFlowModule module;

    private final Provider<DocumentFlowCoordinator> composer2Provider;

    public ProcessorFactory3(DocumentFlowModule module, Provider<DocumentFlowCoordinator> composer2Provider){
        this.module = module;
        this.composer2Provider = composer2Provider;
    }

    @Override
    public ViewNavigatorErrorHandler get() {
        // The coordinator is resolved on every call and passed straight through.
        return provideProcessor(module, composer2Provider.get());
    }

    public static ProcessorFactory3 create(DocumentFlowModule module, Provider<DocumentFlowCoordinator> composer2Provider) {
        return new ProcessorFactory3(module, composer2Provider);
    }

    /**
     * Static form for callers already holding the coordinator; a null from the module throws
     * NullPointerException.
     */
    public static ViewNavigatorErrorHandler provideProcessor(DocumentFlowModule instance, DocumentFlowCoordinator composer2){
        return Preconditions.checkNotNullFromProvides(instance.provideNavigatorErrorHandler(composer2));
    }
}
