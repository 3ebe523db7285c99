/*
 * Dagger factory for TimeoutViewModel, which needs only an executor, a dispatcher provider and a
 * logger. get reads the three providers when called and passes them to newInstance, which calls
 * the constructor, so each call yields a new instance.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator.timeout;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.retirement.domain.usecase.common.GetRetirementIpaxExecutor;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimeoutViewModel_Factory implements Factory<TimeoutViewModel> {
  private final Provider<GetRetirementIpaxExecutor> executorProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  // Arguments follow the constructor's order: executor, dispatcher, logger.
  public TimeoutViewModel_Factory(Provider<GetRetirementIpaxExecutor> executorProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.executorProvider = executorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TimeoutViewModel get() {
    return newInstance(executorProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  // Static so callers already holding the three dependencies can skip the providers.
  public static TimeoutViewModel newInstance(GetRetirementIpaxExecutor executor,
      DispatcherProvider dispatcher, ILogger logger) {
    return new TimeoutViewModel(executor, dispatcher, logger);
  }
}
