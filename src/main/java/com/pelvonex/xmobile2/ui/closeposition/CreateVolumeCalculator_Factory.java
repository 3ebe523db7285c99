/*
 * Creates CreateVolumeCalculator objects for the dependency graph. get pulls a schedulers facade
 * and a logger from the providers stored at construction and passes them to newInstance, which
 * calls the constructor in that order. No scope is recorded, and each get builds a new calculator.
 */
package com.pelvonex.xmobile2.ui.closeposition;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateVolumeCalculator_Factory implements Factory<CreateVolumeCalculator> {
  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<ILogger> loggerProvider;

  public CreateVolumeCalculator_Factory(Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<ILogger> loggerProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CreateVolumeCalculator get() {
    return newInstance(schedulersFacadeProvider.get(), loggerProvider.get());
  }

  public static CreateVolumeCalculator newInstance(ISchedulersFacade schedulersFacade,
      ILogger logger) {
    // Nothing is checked; both values reach the constructor as given, nulls included.
    return new CreateVolumeCalculator(schedulersFacade, logger);
  }
}
