/*
 * Supplies PingPongTimeHandler instances. get() resolves a schedulers facade, a log creator and a
 * logger from its three providers and passes them to newInstance, which calls the constructor with
 * them in that order. The binding is marked singleton only in metadata; the factory holds no
 * instance and constructs a new handler on each get().
 */
package com.pelvonex.monitoring.complain.logs.timeHandlers;

import com.pelvonex.monitoring.complain.logs.ILogCreator;
import com.pelvonex.monitoring.logger.ILogger;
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
public final class PingPongTimeHandler_Factory implements Factory<PingPongTimeHandler> {
  private final Provider<ISchedulersFacade> facadeProvider;

  private final Provider<ILogCreator> creatorProvider;

  private final Provider<ILogger> loggerProvider;

  public PingPongTimeHandler_Factory(Provider<ISchedulersFacade> facadeProvider,
      Provider<ILogCreator> creatorProvider, Provider<ILogger> loggerProvider) {
    this.facadeProvider = facadeProvider;
    this.creatorProvider = creatorProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PingPongTimeHandler get() {
    return newInstance(facadeProvider.get(), creatorProvider.get(), loggerProvider.get());
  }

  // Static entry point for callers that already hold the three dependencies. It skips the
  // providers but builds the handler the same way get() does.
  public static PingPongTimeHandler newInstance(ISchedulersFacade facade, ILogCreator creator,
      ILogger logger) {
    return new PingPongTimeHandler(facade, creator, logger);
  }
}
