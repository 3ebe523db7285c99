package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewNavigatorErrorHandler. ReportFactory2 takes the same module and the same Composer2
 * input but produces a different handler type.
 */
public final class ProcessorFactory3 implements Factory<ViewNavigatorErrorHandler> {
    private final ErrorHandlerModule module;

    private final Provider<Composer2> composer2Provider;

    public ProcessorFactory3(ErrorHandlerModule module, Provider<Composer2> composer2Provider){
        this.module = module;
        this.composer2Provider = composer2Provider;
    }

    @Override
    public ViewNavigatorErrorHandler get() {
        // Composer2 is resolved on every call and passed straight through.
        return provideProcessor(module, composer2Provider.get());
    }

    public static ProcessorFactory3 create(ErrorHandlerModule module, Provider<Composer2> composer2Provider) {
        return new ProcessorFactory3(module, composer2Provider);
    }

    public static ViewNavigatorErrorHandler provideProcessor(ErrorHandlerModule instance, Composer2 composer2){
        return Preconditions.d(instance.provideNavigatorErrorHandler(composer2));
    }
}
