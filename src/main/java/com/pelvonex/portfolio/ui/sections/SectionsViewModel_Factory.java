/*
 * Builds a SectionsViewModel from seven dependencies, one of them a MapToSectionsState of the kind
 * MapToSectionsState_Factory makes. get() reads one value from each provider field and hands them
 * to newInstance, which calls the constructor.
 */
package com.pelvonex.portfolio.ui.sections;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.portfolio.domain.sections.ObserveSectionsAggregate;
import com.pelvonex.portfolio.domain.sections.update.DiscardCheckForUpdates;
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SectionsViewModel_Factory implements Factory<SectionsViewModel> {
  private Provider networkProvider;

  private Provider aggregateProvider;

  private Provider stateProvider;

  private Provider updatesProvider;

  private Provider applicationProvider;

  private Provider facadeProvider;

  private Provider loggerProvider;

  /**
   * The parameter order is network state, sections aggregate, state mapper, update discard,
   * application, schedulers, logger. get() passes its values in this same order.
   */
  public static SectionsViewModel newInstance(INetworkConnectionStateDataProvider network,
      ObserveSectionsAggregate aggregate, MapToSectionsState state,
      DiscardCheckForUpdates updates, Application application, ISchedulersFacade facade,
      ILogger logger) {
    return new SectionsViewModel(network, aggregate, state, updates, application, facade, logger);
  }

  @Override
  public SectionsViewModel get() {
    // Each call makes a new view model and asks each provider once.
    SectionsViewModel instance = newInstance((INetworkConnectionStateDataProvider) networkProvider.get(), (ObserveSectionsAggregate) aggregateProvider.get(), (MapToSectionsState) stateProvider.get(), (DiscardCheckForUpdates) updatesProvider.get(), (Application) applicationProvider.get(), (ISchedulersFacade) facadeProvider.get(), (ILogger) loggerProvider.get());
    return instance;
  }
}
