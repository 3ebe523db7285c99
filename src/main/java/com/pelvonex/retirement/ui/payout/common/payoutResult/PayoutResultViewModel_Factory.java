/*
 * Builds PayoutResultViewModel objects from a mix of runtime and injected values. Callers pass the
 * PayoutMode and RetirementAccountType for each request, and get() adds one fresh value from each
 * of the four providers before calling newInstance(). Because its get() needs those two arguments
 * it does not implement Factory; PayoutResultViewModel_IFactory_Impl wraps it to expose the
 * IFactory interface.
 */
package com.pelvonex.retirement.ui.payout.common.payoutResult;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.retirement.domain.model.payout.PayoutMode;
import com.pelvonex.retirement.domain.usecase.payout.ICreatePayoutUseCase;
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayoutResultViewModel_Factory {
  private final Provider<ICreatePayoutUseCase> useCaseProvider;

  private final Provider<MapToPayoutResultPendingPageData> pendingPageDataProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  public PayoutResultViewModel_Factory(Provider<ICreatePayoutUseCase> useCaseProvider, Provider<MapToPayoutResultPendingPageData> pendingPageDataProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.pendingPageDataProvider = pendingPageDataProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  public PayoutResultViewModel get(PayoutMode payoutMode,
      RetirementAccountType retirementAccountType) {
    // Arguments follow the constructor's order: mode, account type, use case, pending-page mapper,
    // dispatcher provider, logger. Each provider is queried on every call rather than cached here.
    return newInstance(payoutMode, retirementAccountType, useCaseProvider.get(), pendingPageDataProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * This static form bypasses the providers, so all six values must be supplied in that same
   * order.
   */
  public static PayoutResultViewModel newInstance(PayoutMode payoutMode,
      RetirementAccountType retirementAccountType, ICreatePayoutUseCase useCase,
      MapToPayoutResultPendingPageData pendingPageData, DispatcherProvider dispatcherProvider,
      ILogger logger) {
    return new PayoutResultViewModel(payoutMode, retirementAccountType, useCase, pendingPageData, dispatcherProvider, logger);
  }
}
