/*
 * Builds PartialWithdrawalCalculatorViewModel objects with no runtime arguments. get() takes one
 * value from each of the seven providers, and the static newInstance() passes them to the
 * constructor in the same order. Every get() queries each provider again, so whether view models
 * share these collaborators depends on how each binding is scoped, not on this factory.
 */
package com.pelvonex.retirement.ui.payout.partialWithdrawal;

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
public final class PartialWithdrawalCalculatorViewModel_Factory implements Factory<PartialWithdrawalCalculatorViewModel> {
  /**
   * All seven providers are set only in the constructor and are never reassigned.
   */
  private final Provider<IWithdrawalUseCase> useCaseProvider;

  private final Provider<IWithdrawalCalculatorViewMapper> mapperProvider;

  private final Provider<GetRetirementIpaxExecutor> executorProvider;

  private final Provider<GetRetirementAccountType> accountTypeProvider;

  private final Provider<ValidateWithdrawalInput> inputProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  public PartialWithdrawalCalculatorViewModel_Factory(Provider<IWithdrawalUseCase> useCaseProvider, Provider<IWithdrawalCalculatorViewMapper> mapperProvider, Provider<GetRetirementIpaxExecutor> executorProvider, Provider<GetRetirementAccountType> accountTypeProvider, Provider<ValidateWithdrawalInput> inputProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
    this.executorProvider = executorProvider;
    this.accountTypeProvider = accountTypeProvider;
    this.inputProvider = inputProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PartialWithdrawalCalculatorViewModel get() {
    // The order is: use case, view mapper, executor lookup, account-type lookup, input validator,
    // dispatcher provider, logger. newInstance and the constructor take their arguments in this
    // same order.
    return newInstance(useCaseProvider.get(), mapperProvider.get(), executorProvider.get(), accountTypeProvider.get(), inputProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * This static form skips the providers, so every collaborator must be passed in directly.
   */
  public static PartialWithdrawalCalculatorViewModel newInstance(IWithdrawalUseCase useCase,
      IWithdrawalCalculatorViewMapper mapper, GetRetirementIpaxExecutor executor,
      GetRetirementAccountType accountType, ValidateWithdrawalInput input,
      DispatcherProvider dispatcherProvider, ILogger logger) {
    return new PartialWithdrawalCalculatorViewModel(useCase, mapper, executor, accountType, input, dispatcherProvider, logger);
  }
}
