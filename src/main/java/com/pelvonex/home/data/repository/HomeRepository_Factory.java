/*
 * Builds HomeRepository from a data provider, a coroutine dispatcher provider, the tile mapper and
 * a logger. get() resolves all four providers and forwards them through newInstance to the
 * constructor.
 */
package com.pelvonex.home.data.repository;

import com.pelvonex.home.data.mapper.MapTileToDomain;
import com.pelvonex.home.data.provider.IHomeDataProvider;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded as metadata only; this factory itself creates a new repository
 * on every get(), so sharing one instance relies on the component caching it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<IHomeDataProvider> dataProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<MapTileToDomain> mapperProvider;

  private final Provider<ILogger> loggerProvider;

  public HomeRepository_Factory(Provider<IHomeDataProvider> dataProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<MapTileToDomain> mapperProvider,
      Provider<ILogger> loggerProvider) {
    this.dataProvider = dataProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.mapperProvider = mapperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HomeRepository get() {
    // The arguments are resolved left to right in constructor order: data provider, dispatcher
    // provider, mapper, then logger.
    return newInstance(dataProvider.get(), dispatcherProvider.get(), mapperProvider.get(), loggerProvider.get());
  }

  /**
   * Callers holding all four dependencies can build a repository directly here, bypassing
   * providers and any scoping the component applies.
   */
  public static HomeRepository newInstance(IHomeDataProvider dataProvider,
      DispatcherProvider dispatcherProvider, MapTileToDomain mapper, ILogger logger) {
    return new HomeRepository(dataProvider, dispatcherProvider, mapper, logger);
  }
}
