/*
 * Creates MifidStarterViewModel from two injected dependencies plus a MifidType that is supplied
 * only at creation time. createViewModel() resolves the logger and dispatcher providers on each
 * call. It passes them, with the given type, to newInstance(), which calls the constructor
 * directly.
 */
package com.pelvonex.activation.ui.mifidStarter;

import com.pelvonex.activation.domain.model.MifidType;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MifidStarterViewModel_Factory {
    /**
     * These are raw providers, so createViewModel() casts their results back. A provider of
     * another type therefore fails at that cast, not at construction.
     */
    private Provider dispatcherProvider;
    private Provider loggerProvider;

    public MifidStarterViewModel_Factory(Provider<ILogger> loggerProvider, Provider<DispatcherProvider> dispatcherProvider) {
        this.loggerProvider = loggerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static MifidStarterViewModel newInstance(ILogger iLogger, DispatcherProvider dispatcherProvider2, MifidType mifidType) {
        return new MifidStarterViewModel(iLogger, dispatcherProvider2, mifidType);
    }

    public MifidStarterViewModel createViewModel(MifidType mifidType) {
        return newInstance((ILogger) this.loggerProvider.get(), (DispatcherProvider) this.dispatcherProvider.get(), mifidType);
    }
}
