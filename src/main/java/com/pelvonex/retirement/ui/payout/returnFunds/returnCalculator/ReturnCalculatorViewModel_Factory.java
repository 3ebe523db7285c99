/*
 * Dagger factory for ReturnCalculatorViewModel: it keeps one provider per constructor argument,
 * and get reads all six when called and passes them to newInstance, which calls the constructor.
 * Each get therefore makes a new view model with freshly requested dependencies.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.retirement.domain.usecase.common.GetRetirementIpaxExecutor;
import com.pelvonex.retirement.domain.usecase.payout.returnFunds.IReturnUseCase;
import com.pelvonex.retirement.domain.usecase.payout.returnFunds.ITimerUseCase;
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
public final class ReturnCalculatorViewModel_Factory implements Factory<ReturnCalculatorViewModel> {
  private final Provider<IReturnUseCase> useCaseProvider;

  private final Provider<ITimerUseCase> timerUseCaseProvider;

  // Typed by the IReturnCalculatorViewMapper interface rather than the concrete mapper, so
  // whichever binding the graph holds for that interface decides the mapper passed in.
  private final Provider<IReturnCalculatorViewMapper> mapperProvider;

  private final Provider<GetRetirementIpaxExecutor> executorProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  // Parameter order must match newInstance and the constructor: use case, timer use case, mapper,
  // executor, dispatcher, logger.
  public ReturnCalculatorViewModel_Factory(Provider<IReturnUseCase> useCaseProvider, Provider<ITimerUseCase> timerUseCaseProvider, Provider<IReturnCalculatorViewMapper> mapperProvider, Provider<GetRetirementIpaxExecutor> executorProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.timerUseCaseProvider = timerUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.executorProvider = executorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ReturnCalculatorViewModel get() {
    // Providers are called left to right; if any one throws, creation stops before the constructor
    // runs.
    return newInstance(useCaseProvider.get(), timerUseCaseProvider.get(), mapperProvider.get(), executorProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  // Static so callers holding the six dependencies can build the view model without providers.
  public static ReturnCalculatorViewModel newInstance(IReturnUseCase useCase,
      ITimerUseCase timerUseCase, IReturnCalculatorViewMapper mapper,
      GetRetirementIpaxExecutor executor, DispatcherProvider dispatcher, ILogger logger) {
    return new ReturnCalculatorViewModel(useCase, timerUseCase, mapper, executor, dispatcher, logger);
  }
}
