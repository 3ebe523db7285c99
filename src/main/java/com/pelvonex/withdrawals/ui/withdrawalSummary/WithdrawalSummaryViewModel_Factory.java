/*
 * Builds WithdrawalSummaryViewModel instances that need a caller-supplied WithdrawalSummaryValues
 * in addition to five injected dependencies. The static create stores one provider per dependency.
 * The instance create later resolves every provider and passes the results, together with the
 * values, to newInstance. It offers no no-argument get, because every view model needs values from
 * the caller. WithdrawalSummaryViewModel_IFactory_Impl wraps it to expose create through the view
 * model's IFactory.
 */
package com.pelvonex.withdrawals.ui.withdrawalSummary;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.paymentsNetwork.IWithdrawalsUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.withdrawals.domain.usecase.CreateBankWithdrawal;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WithdrawalSummaryViewModel_Factory {
    private Provider<IWithdrawalsUseCase> useCaseProvider;

    private Provider<CreateBankWithdrawal> createBankWithdrawalProvider;

    private Provider<IWithdrawalSummaryViewMapper> mapperProvider;

    private Provider<DispatcherProvider> dispatcherProvider;

    private Provider<ILogger> loggerProvider;

    /**
     * Providers are stored in argument order: withdrawals use case, bank-withdrawal creator,
     * mapper, dispatcher provider, logger.
     */
    public static WithdrawalSummaryViewModel_Factory create(Provider<IWithdrawalsUseCase> provider, Provider<CreateBankWithdrawal> provider2, Provider<IWithdrawalSummaryViewMapper> provider3, Provider<DispatcherProvider> provider4, Provider<ILogger> provider5) {
        WithdrawalSummaryViewModel_Factory instance = new WithdrawalSummaryViewModel_Factory();
        instance.useCaseProvider = provider;
        instance.createBankWithdrawalProvider = provider2;
        instance.mapperProvider = provider3;
        instance.dispatcherProvider = provider4;
        instance.loggerProvider = provider5;
        return instance;
    }

    /**
     * Takes the values first, then the dependencies in the same order the view model's constructor
     * expects.
     */
    public static WithdrawalSummaryViewModel newInstance(WithdrawalSummaryValues context, IWithdrawalsUseCase useCase, CreateBankWithdrawal createBankWithdrawal, IWithdrawalSummaryViewMapper mapper, DispatcherProvider dispatcherProvider2, ILogger logger) {
        return new WithdrawalSummaryViewModel(context, useCase, createBankWithdrawal, mapper, dispatcherProvider2, logger);
    }

    public WithdrawalSummaryViewModel create(WithdrawalSummaryValues context) {
        // Each call resolves all five providers again, so every view model receives whatever those
        // providers return at that moment.
        return newInstance(context, (IWithdrawalsUseCase) this.useCaseProvider.get(), (CreateBankWithdrawal) this.createBankWithdrawalProvider.get(), (IWithdrawalSummaryViewMapper) this.mapperProvider.get(), (DispatcherProvider) this.dispatcherProvider.get(), (ILogger) this.loggerProvider.get());
    }
}
