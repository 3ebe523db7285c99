/*
 * Builds NationalInsuranceNumberRequiredViewModel from two providers, one for a dispatcher
 * provider and one for a logger. The injection graph holds a factory made by create(), and each
 * get() pulls both dependencies and passes them to newInstance(). Code that already holds the
 * dependencies can call newInstance() directly and skip the providers.
 */
package com.pelvonex.retirement.ui.nationalInsuranceNumber.nationalInsuranceNumberRequired;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NationalInsuranceNumberRequiredViewModel_Factory implements Factory<NationalInsuranceNumberRequiredViewModel> {
    /**
     * Providers are asked for a value on every get(), not once when the factory is built.
     */
    private Provider<DispatcherProvider> dispatcherProvider;
    private Provider<ILogger> loggerProvider;

    public NationalInsuranceNumberRequiredViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Static creator used when wiring the graph; it only stores the providers and fetches nothing
     * yet.
     */
    public static NationalInsuranceNumberRequiredViewModel_Factory create(Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
        return new NationalInsuranceNumberRequiredViewModel_Factory(dispatcherProvider, loggerProvider);
    }

    @Override // javax.inject.Provider
    public NationalInsuranceNumberRequiredViewModel get() {
        // Each call yields a new view model. Whether the dispatcher provider and logger are shared
        // across calls depends on how their own bindings are scoped.
        return newInstance(this.dispatcherProvider.get(), this.loggerProvider.get());
    }

    /**
     * Argument order must match the view model's constructor: dispatcher provider first, then
     * logger.
     */
    public static NationalInsuranceNumberRequiredViewModel newInstance(DispatcherProvider dispatcherProvider, ILogger logger) {
        return new NationalInsuranceNumberRequiredViewModel(dispatcherProvider, logger);
    }
}
