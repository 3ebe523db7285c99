/*
 * Dagger factory that resolves a DocumentFlowCoordinator on each get() and passes it, with the
 * module, to provideReport, which null-checks the returned ViewNavigatorErrorHandler.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewNavigatorErrorHandler from DocumentFlowModule.provideNavigatorErrorHandler, as
 * ProcessorFactory3 does.
 */
public final class ReportFactory2 implements Factory<ViewNavigatorErrorHandler> {
    private final DocumentFlowModule module;

    /**
     * Resolved on each get(); the factory keeps no coordinator of its own between calls.
     */
    private final Provider<DocumentFlowCoordinator> composer2Provider;

    public ReportFactory2(DocumentFlowModule module, Provider<DocumentFlowCoordinator> composer2Provider){
        this.module = module;
        this.composer2Provider = composer2Provider;
    }

    @Override
    public ViewNavigatorErrorHandler get() {
        return provideReport(module, composer2Provider.get());
    }

    public static ReportFactory2 create(DocumentFlowModule module, Provider<DocumentFlowCoordinator> composer2Provider) {
        return new ReportFactory2(module, composer2Provider);
    }

    /**
     * Callable directly with an already resolved DocumentFlowCoordinator.
     */
    public static ViewNavigatorErrorHandler provideReport(DocumentFlowModule instance, DocumentFlowCoordinator composer2){
        // A null handler from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideNavigatorErrorHandler(composer2));
    }
}
