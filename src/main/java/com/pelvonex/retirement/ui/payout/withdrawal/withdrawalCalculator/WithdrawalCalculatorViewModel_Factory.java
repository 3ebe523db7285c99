/*
 * Dagger factory that builds the withdrawal calculator view model from seven dependencies, each
 * held as a provider. get() asks every provider for a value on each call and passes the values to
 * newInstance in constructor order, so each call yields one new view model. Whether dependencies
 * are shared between view models is decided by their bindings, not here.
 */
package com.pelvonex.retirement.ui.payout.withdrawal.withdrawalCalculator;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.retirement.domain.usecase.common.GetRetirementAccountType;
import com.pelvonex.retirement.domain.usecase.common.GetRetirementIpaxExecutor;
import com.pelvonex.retirement.domain.usecase.payout.withdrawal.IWithdrawalUseCase;
import com.pelvonex.retirement.ui.payout.common.IWithdrawalCalculatorViewMapper;
import com.pelvonex.retirement.ui.payout.common.ValidateWithdrawalInput;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WithdrawalCalculatorViewModel_Factory implements Factory<WithdrawalCalculatorViewModel> {
  /**
   * Kept as providers rather than instances so nothing is resolved until get() runs.
   */
  private final Provider<IWithdrawalUseCase> withdrawalUseCaseProvider;

  private final Provider<IWithdrawalCalculatorViewMapper> mapperProvider;

  private final Provider<GetRetirementAccountType> accountTypeProvider;

  private final Provider<GetRetirementIpaxExecutor> ipaxExecutorProvider;

  private final Provider<ValidateWithdrawalInput> inputProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  public WithdrawalCalculatorViewModel_Factory(
      Provider<IWithdrawalUseCase> withdrawalUseCaseProvider,
      Provider<IWithdrawalCalculatorViewMapper> mapperProvider,
      Provider<GetRetirementAccountType> accountTypeProvider,
      Provider<GetRetirementIpaxExecutor> ipaxExecutorProvider,
      Provider<ValidateWithdrawalInput> inputProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.withdrawalUseCaseProvider = withdrawalUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.accountTypeProvider = accountTypeProvider;
    this.ipaxExecutorProvider = ipaxExecutorProvider;
    this.inputProvider = inputProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WithdrawalCalculatorViewModel get() {
    // Each provider is read once per call, in constructor order; a provider without scope hands a
    // fresh object to every view model this builds.
    return newInstance(withdrawalUseCaseProvider.get(), mapperProvider.get(), accountTypeProvider.get(), ipaxExecutorProvider.get(), inputProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * Static path that builds the view model from ready instances, with no providers involved; get()
   * routes through it.
   */
  public static WithdrawalCalculatorViewModel newInstance(
      IWithdrawalUseCase withdrawalUseCase, IWithdrawalCalculatorViewMapper mapper,
      GetRetirementAccountType accountType, GetRetirementIpaxExecutor ipaxExecutor,
      ValidateWithdrawalInput input, DispatcherProvider dispatcherProvider, ILogger logger) {
    return new WithdrawalCalculatorViewModel(withdrawalUseCase, mapper, accountType, ipaxExecutor, input, dispatcherProvider, logger);
  }
}
