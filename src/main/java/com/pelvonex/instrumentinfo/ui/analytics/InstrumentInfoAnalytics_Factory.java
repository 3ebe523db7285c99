/*
 * Builds InstrumentInfoAnalytics for Dagger from an instrument repository and an analytics tracker
 * facade, each taken from its own Provider. get() reads both providers on every call and passes
 * the values to the static newInstance, which calls the constructor directly. The factory keeps no
 * instance of its own, so each get() makes a new object, and any Singleton caching has to come
 * from whatever wraps this factory.
 */
package com.pelvonex.instrumentinfo.ui.analytics;

import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InstrumentInfoAnalytics_Factory implements Factory<InstrumentInfoAnalytics> {
  private final Provider<IInstrumentRepository> repositoryProvider;

  private final Provider<IAnalyticsTrackerFacade> trackerFacadeProvider;

  /**
   * Stores the providers without reading them, so nothing is resolved until get() runs.
   */
  public InstrumentInfoAnalytics_Factory(Provider<IInstrumentRepository> repositoryProvider, Provider<IAnalyticsTrackerFacade> trackerFacadeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.trackerFacadeProvider = trackerFacadeProvider;
  }

  @Override
  public InstrumentInfoAnalytics get() {
    return newInstance(repositoryProvider.get(), trackerFacadeProvider.get());
  }

  /**
   * The argument order matches the constructor, so callers outside the component can build an
   * instance by hand.
   */
  public static InstrumentInfoAnalytics newInstance(IInstrumentRepository repository,
      IAnalyticsTrackerFacade trackerFacade) {
    return new InstrumentInfoAnalytics(repository, trackerFacade);
  }

  public static InstrumentInfoAnalytics_Factory create(Provider<IInstrumentRepository> repositoryProvider, Provider<IAnalyticsTrackerFacade> trackerFacadeProvider) {
    return new InstrumentInfoAnalytics_Factory(repositoryProvider, trackerFacadeProvider);
  }
}
