/*
 * Assembles SortPositionsViewModel for Dagger from the Application, a logger, a schedulers facade
 * and a sort-positions repository. The static create stores four Providers in a new factory. Each
 * get resolves all four in parameter order and passes them to newInstance, which calls the
 * constructor. The argument order has to match the SortPositionsViewModel constructor across
 * create, the constructor, get and newInstance.
 */
package com.pelvonex.portfolio.ui.myTrades.openPositions.sort;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.portfolio.openPositions.data.repository.ISortPositionsRepository;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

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
    "rawtypes"
})
public final class SortPositionsViewModel_Factory implements Factory<SortPositionsViewModel> {
  // These Providers are read only in get, so constructing the factory builds none of the four
  // dependencies.
  private Provider<Application> applicationProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ISortPositionsRepository> sortPositionsRepositoryProvider;

  public SortPositionsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ILogger> loggerProvider, Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<ISortPositionsRepository> sortPositionsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.sortPositionsRepositoryProvider = sortPositionsRepositoryProvider;
  }

  public static SortPositionsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ILogger> loggerProvider, Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<ISortPositionsRepository> sortPositionsRepositoryProvider) {
    return new SortPositionsViewModel_Factory(applicationProvider, loggerProvider, schedulersFacadeProvider, sortPositionsRepositoryProvider);
  }

  @Override
  public SortPositionsViewModel get() {
    // Each call asks every Provider again, so unscoped dependencies are new per view model; if one
    // get throws, no view model is created.
    return newInstance(applicationProvider.get(), loggerProvider.get(), schedulersFacadeProvider.get(), sortPositionsRepositoryProvider.get());
  }

  // Builds the view model straight from ready objects, skipping Providers, with no logic added to
  // the constructor call.
  public static SortPositionsViewModel newInstance(Application application, ILogger logger,
      ISchedulersFacade schedulersFacade, ISortPositionsRepository sortPositionsRepository) {
    return new SortPositionsViewModel(application, logger, schedulersFacade, sortPositionsRepository);
  }
}
