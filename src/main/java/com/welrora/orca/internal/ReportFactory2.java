package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewNavigationErrorHandler. ProcessorFactory3 uses the same module and Composer2 but
 * calls provideNavigatorErrorHandler instead.
 */
public final class ReportFactory2 implements Factory<ViewNavigationErrorHandler> {
    private final ErrorHandlerModule module;

    private final Provider<Composer2> composer2Provider;

    public ReportFactory2(ErrorHandlerModule module, Provider<Composer2> composer2Provider){
        this.module = module;
        this.composer2Provider = composer2Provider;
    }

    @Override
    public ViewNavigationErrorHandler get() {
        return provideReport(module, composer2Provider.get());
    }

    public static ReportFactory2 create(ErrorHandlerModule module, Provider<Composer2> composer2Provider) {
        return new ReportFactory2(module, composer2Provider);
    }

    /**
     * Callable directly with an already resolved Composer2.
     */
    public static ViewNavigationErrorHandler provideReport(ErrorHandlerModule instance, Composer2 composer2){
        return Preconditions.d(instance.provideNavigationErrorHandler(composer2));
    }
}
