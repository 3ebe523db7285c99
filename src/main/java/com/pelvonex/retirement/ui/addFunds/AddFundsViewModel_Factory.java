/*
 * Builds AddFundsViewModel instances from one runtime flag plus eight injected dependencies: the
 * add-funds use case, state mapper, account-type and executor use cases, analytics, formatter,
 * dispatcher and logger. Because get takes the flag as an argument, this class does not implement
 * Dagger's Factory interface. AddFundsViewModel_Factory_Impl is the Factory the fragment receives,
 * and it forwards each create call here.
 */
package com.pelvonex.retirement.ui.addFunds;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.retirement.domain.usecase.addFunds.IAddFundsUseCase;
import com.pelvonex.retirement.domain.usecase.common.GetRetirementAccountType;
import com.pelvonex.retirement.domain.usecase.common.GetRetirementIpaxExecutor;
import com.pelvonex.retirement.ui.addFunds.analytics.IAddFundsAnalytics;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddFundsViewModel_Factory {
  private final Provider<IAddFundsUseCase> useCaseProvider;

  private final Provider<MapToAddFundsState> stateProvider;

  private final Provider<GetRetirementAccountType> accountTypeProvider;

  private final Provider<GetRetirementIpaxExecutor> executorProvider;

  private final Provider<IAddFundsAnalytics> analyticsProvider;

  private final Provider<IStringFormatter> formatterProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * Stores the eight providers without reading them, so no dependency is obtained until get runs.
   */
  public AddFundsViewModel_Factory(Provider<IAddFundsUseCase> useCaseProvider,
      Provider<MapToAddFundsState> stateProvider,
      Provider<GetRetirementAccountType> accountTypeProvider,
      Provider<GetRetirementIpaxExecutor> executorProvider,
      Provider<IAddFundsAnalytics> analyticsProvider, Provider<IStringFormatter> formatterProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.stateProvider = stateProvider;
    this.accountTypeProvider = accountTypeProvider;
    this.executorProvider = executorProvider;
    this.analyticsProvider = analyticsProvider;
    this.formatterProvider = formatterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * For example, create(true) on the fragment's factory arrives here as get(true). The flag is
   * passed first, and each of the eight providers is read once, in the constructor's parameter
   * order, producing a new view model per call.
   */
  public AddFundsViewModel get(boolean enableAddFundsIbianSupport) {
    return newInstance(enableAddFundsIbianSupport, useCaseProvider.get(), stateProvider.get(), accountTypeProvider.get(), executorProvider.get(), analyticsProvider.get(), formatterProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * Static, so the view model can also be built from ready values without providers.
   */
  public static AddFundsViewModel newInstance(boolean enableAddFundsIbianSupport,
      IAddFundsUseCase addFundsUseCase, MapToAddFundsState mapToAddFundsState,
      GetRetirementAccountType getRetirementAccountType,
      GetRetirementIpaxExecutor getRetirementIpaxExecutor, IAddFundsAnalytics analytics,
      IStringFormatter formatter, DispatcherProvider dispatcherProvider, ILogger logger) {
    return new AddFundsViewModel(enableAddFundsIbianSupport, addFundsUseCase, mapToAddFundsState, getRetirementAccountType, getRetirementIpaxExecutor, analytics, formatter, dispatcherProvider, logger);
  }
}
