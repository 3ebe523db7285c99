/*
 * Assisted factory for ReturnSummaryViewModel: the caller passes the five per-screen values (mode,
 * account id, tax state, payout data state, amount) and the six injected services come from
 * Providers held here. get() reads every provider and forwards both sets to newInstance, which
 * calls the constructor with the caller's values first and the services after.
 * ReturnSummaryViewModel_IFactory_Impl wraps this class.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnSummary;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.retirement.domain.model.payout.ReturnMode;
import com.pelvonex.retirement.domain.usecase.common.GetRetirementIpaxExecutor;
import com.pelvonex.retirement.domain.usecase.payout.returnFunds.IReturnUseCase;
import com.pelvonex.retirement.domain.usecase.payout.returnFunds.ITimerUseCase;
import com.pelvonex.retirement.ui.common.consents.MapToConsentState;
import com.pelvonex.retirement.ui.payout.common.PayoutDataState;
import com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator.ReturnTaxState;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.math.BigDecimal;

import javax.inject.Provider;

/**
 * Not a Dagger Factory, since the view model also needs runtime arguments that Dagger cannot
 * supply.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReturnSummaryViewModel_Factory {
  private final Provider<IReturnUseCase> useCase;

  private final Provider<ITimerUseCase> timerUseCase;

  private final Provider<GetRetirementIpaxExecutor> executor;

  private final Provider<MapToConsentState> consentMapper;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> logger;

  public ReturnSummaryViewModel_Factory(Provider<IReturnUseCase> useCase,
      Provider<ITimerUseCase> timerUseCase, Provider<GetRetirementIpaxExecutor> executor,
      Provider<MapToConsentState> consentMapper, Provider<DispatcherProvider> dispatcherProvider,
      Provider<ILogger> logger) {
    this.useCase = useCase;
    this.timerUseCase = timerUseCase;
    this.executor = executor;
    this.consentMapper = consentMapper;
    this.dispatcherProvider = dispatcherProvider;
    this.logger = logger;
  }

  /**
   * For example, create(mode, "acc", tax, data, amount) arrives here, then each of the six
   * providers is read once and all eleven values go to newInstance in that order.
   */
  public ReturnSummaryViewModel get(ReturnMode mode, String accountId, ReturnTaxState taxState,
      PayoutDataState payoutDataState, BigDecimal amount) {
    return newInstance(mode, accountId, taxState, payoutDataState, amount, useCase.get(), timerUseCase.get(), executor.get(), consentMapper.get(), dispatcherProvider.get(), logger.get());
  }

  /**
   * Argument order must match the ReturnSummaryViewModel constructor exactly; several parameters
   * share types with nothing to catch a swap.
   */
  public static ReturnSummaryViewModel newInstance(ReturnMode returnMode, String accountId,
      ReturnTaxState taxState, PayoutDataState payoutDataState, BigDecimal amount,
      IReturnUseCase useCase, ITimerUseCase timerUseCase, GetRetirementIpaxExecutor executor,
      MapToConsentState consentMapper, DispatcherProvider dispatcherProvider, ILogger logger) {
    return new ReturnSummaryViewModel(returnMode, accountId, taxState, payoutDataState, amount, useCase, timerUseCase, executor, consentMapper, dispatcherProvider, logger);
  }
}
