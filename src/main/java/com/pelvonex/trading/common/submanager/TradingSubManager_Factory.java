/*
 * Supplies TradingSubManager objects to Dagger from three providers: the schedulers facade, the
 * internal error handler and the logger. Each get() pulls one value from each provider in that
 * order and passes them to newInstance, which calls the constructor.
 */
package com.pelvonex.trading.common.submanager;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.trading.common.IHandleInternalError;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope recorded here is Singleton, yet get() itself still builds a new object on every call,
 * so keeping a single instance depends on whatever caches this factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TradingSubManager_Factory implements Factory<TradingSubManager> {
  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<IHandleInternalError> handleInternalErrorProvider;

  private final Provider<ILogger> loggerProvider;

  public TradingSubManager_Factory(Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<IHandleInternalError> handleInternalErrorProvider, Provider<ILogger> loggerProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.handleInternalErrorProvider = handleInternalErrorProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TradingSubManager get() {
    // If any provider throws, construction stops there and the later providers are never asked.
    return newInstance(schedulersFacadeProvider.get(), handleInternalErrorProvider.get(), loggerProvider.get());
  }

  public static TradingSubManager newInstance(ISchedulersFacade schedulersFacade,
      IHandleInternalError handleInternalError, ILogger logger) {
    return new TradingSubManager(schedulersFacade, handleInternalError, logger);
  }
}
