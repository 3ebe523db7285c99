/*
 * Supplies ResponseTimeHandler instances. get() resolves a schedulers facade, a log creator, a
 * TimeProvider and a logger from four providers and forwards them, in that order, to newInstance,
 * which runs the constructor. Singleton scope is recorded only as metadata; each get() creates a
 * new handler and queries every provider again.
 */
package com.pelvonex.monitoring.complain.logs.timeHandlers;

import com.pelvonex.monitoring.complain.logs.ILogCreator;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.android.TimeProvider;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResponseTimeHandler_Factory implements Factory<ResponseTimeHandler> {
  private final Provider<ISchedulersFacade> facadeProvider;

  private final Provider<ILogCreator> creatorProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  private final Provider<ILogger> loggerProvider;

  public ResponseTimeHandler_Factory(Provider<ISchedulersFacade> facadeProvider,
      Provider<ILogCreator> creatorProvider, Provider<TimeProvider> timeProviderProvider,
      Provider<ILogger> loggerProvider) {
    this.facadeProvider = facadeProvider;
    this.creatorProvider = creatorProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ResponseTimeHandler get() {
    // Every argument has a distinct type, so putting the providers in the wrong order fails at
    // compile time rather than wiring the wrong dependency.
    return newInstance(facadeProvider.get(), creatorProvider.get(), timeProviderProvider.get(), loggerProvider.get());
  }

  // Static form for callers that already hold the four dependencies.
  public static ResponseTimeHandler newInstance(ISchedulersFacade facade, ILogCreator creator,
      TimeProvider timeProvider, ILogger logger) {
    return new ResponseTimeHandler(facade, creator, timeProvider, logger);
  }
}
