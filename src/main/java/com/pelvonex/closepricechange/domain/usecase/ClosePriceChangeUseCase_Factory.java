/*
 * Builds ClosePriceChangeUseCase from six providers: schedulers facade, ticks repository, close
 * price repository, instrument repository, instrument-info data availability and logger. Instances
 * come from create or the constructor; get resolves all six providers on each call and passes them
 * to newInstance, which calls the use case constructor in the same order. The scope metadata is
 * empty and nothing here caches, so every get returns a new use case.
 */
package com.pelvonex.closepricechange.domain.usecase;

import com.pelvonex.closepricechange.IClosePriceRepository;
import com.pelvonex.instruments.IInstrumentInfoChangeDataAvailability;
import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.tick.ITicksRepository;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClosePriceChangeUseCase_Factory implements Factory<ClosePriceChangeUseCase> {
  /**
   * Each provider is assigned once in the constructor and only read in get.
   */
  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ITicksRepository> ticksRepositoryProvider;

  private Provider<IClosePriceRepository> closePriceRepositoryProvider;

  private Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private Provider<IInstrumentInfoChangeDataAvailability> dataAvailabilityProvider;

  private Provider<ILogger> loggerProvider;

  public ClosePriceChangeUseCase_Factory(Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<ITicksRepository> ticksRepositoryProvider,
      Provider<IClosePriceRepository> closePriceRepositoryProvider,
      Provider<IInstrumentRepository> instrumentRepositoryProvider,
      Provider<IInstrumentInfoChangeDataAvailability> dataAvailabilityProvider,
      Provider<ILogger> loggerProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.ticksRepositoryProvider = ticksRepositoryProvider;
    this.closePriceRepositoryProvider = closePriceRepositoryProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.dataAvailabilityProvider = dataAvailabilityProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Same as the constructor; the six providers must be passed in the order listed, which is also
   * the constructor's order.
   */
  public static ClosePriceChangeUseCase_Factory create(
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<ITicksRepository> ticksRepositoryProvider,
      Provider<IClosePriceRepository> closePriceRepositoryProvider,
      Provider<IInstrumentRepository> instrumentRepositoryProvider,
      Provider<IInstrumentInfoChangeDataAvailability> dataAvailabilityProvider,
      Provider<ILogger> loggerProvider) {
    return new ClosePriceChangeUseCase_Factory(schedulersFacadeProvider, ticksRepositoryProvider, closePriceRepositoryProvider, instrumentRepositoryProvider, dataAvailabilityProvider, loggerProvider);
  }

  @Override
  public ClosePriceChangeUseCase get() {
    // Providers are resolved left to right; an exception from one stops the rest, and no use case
    // is built.
    return newInstance(schedulersFacadeProvider.get(), ticksRepositoryProvider.get(), closePriceRepositoryProvider.get(), instrumentRepositoryProvider.get(), dataAvailabilityProvider.get(), loggerProvider.get());
  }

  /**
   * Static path for callers that already hold resolved dependencies, skipping the providers
   * entirely.
   */
  public static ClosePriceChangeUseCase newInstance(ISchedulersFacade schedulersFacade,
      ITicksRepository ticksRepository, IClosePriceRepository closePriceRepository,
      IInstrumentRepository instrumentRepository,
      IInstrumentInfoChangeDataAvailability dataAvailability, ILogger logger) {
    return new ClosePriceChangeUseCase(schedulersFacade, ticksRepository, closePriceRepository, instrumentRepository, dataAvailability, logger);
  }
}
