/*
 * Builds WithdrawalsProxyViewModel instances entirely from the dependency graph. The static create
 * stores a provider for each of the four dependencies, and get resolves them and hands them to
 * newInstance. No caller-supplied arguments are needed, so it implements Factory. The matching
 * module binds the view model directly into the view-model map, not through an assisted factory.
 */
package com.pelvonex.withdrawals.ui.withdrawalsProxy;

import com.pelvonex.featuresenabled.IWithdrawalsEnabledUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.paymentsNetwork.IWithdrawalsUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WithdrawalsProxyViewModel_Factory implements Factory<WithdrawalsProxyViewModel> {
    /**
     * Only create sets the four provider fields, and get reads them.
     */
    private Provider<IWithdrawalsEnabledUseCase> enabledUseCaseProvider;

    private Provider<IWithdrawalsUseCase> useCaseProvider;

    private Provider<DispatcherProvider> dispatcherProvider;

    private Provider<ILogger> loggerProvider;

    public static WithdrawalsProxyViewModel_Factory create(Provider<IWithdrawalsEnabledUseCase> provider, Provider<IWithdrawalsUseCase> provider2, Provider<DispatcherProvider> provider3, Provider<ILogger> provider4) {
        WithdrawalsProxyViewModel_Factory instance = new WithdrawalsProxyViewModel_Factory();
        instance.enabledUseCaseProvider = provider;
        instance.useCaseProvider = provider2;
        instance.dispatcherProvider = provider3;
        instance.loggerProvider = provider4;
        return instance;
    }

    /**
     * Argument order matches the view model's constructor: enabled check, withdrawals use case,
     * dispatcher provider, logger.
     */
    public static WithdrawalsProxyViewModel newInstance(IWithdrawalsEnabledUseCase enabledUseCase, IWithdrawalsUseCase useCase, DispatcherProvider dispatcherProvider2, ILogger logger) {
        return new WithdrawalsProxyViewModel(enabledUseCase, useCase, dispatcherProvider2, logger);
    }

    @Override // javax.inject.Provider
    public WithdrawalsProxyViewModel get() {
        // Every call resolves each provider again and constructs a new view model.
        return newInstance((IWithdrawalsEnabledUseCase) enabledUseCaseProvider.get(), (IWithdrawalsUseCase) useCaseProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (ILogger) loggerProvider.get());
    }
}
