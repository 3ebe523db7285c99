/*
 * Creates a CarouselRepository from four dependencies: network connection state, the carousel data
 * provider, a locale provider and the app info repository. Each get call reads all four providers
 * and hands the values to newInstance, which calls the constructor in that order.
 */
package com.pelvonex.registration.carousel.data.repository;

import com.pelvonex.registration.carousel.data.provider.ICarouselDataProvider;
import com.pelvonex.utils.IAppInfoRepository;
import com.pelvonex.utils.android.ILocaleProvider;
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarouselRepository_Factory implements Factory<CarouselRepository> {
  /**
   * Each field holds a provider rather than a value, so building this factory resolves none of the
   * four dependencies; they are only fetched inside get.
   */
  private final Provider<INetworkConnectionStateDataProvider> networkStateProvider;

  private final Provider<ICarouselDataProvider> dataProviderProvider;

  private final Provider<ILocaleProvider> localeProviderProvider;

  private final Provider<IAppInfoRepository> appInfoRepositoryProvider;

  public CarouselRepository_Factory(
      Provider<INetworkConnectionStateDataProvider> networkStateProvider,
      Provider<ICarouselDataProvider> dataProviderProvider,
      Provider<ILocaleProvider> localeProviderProvider,
      Provider<IAppInfoRepository> appInfoRepositoryProvider) {
    this.networkStateProvider = networkStateProvider;
    this.dataProviderProvider = dataProviderProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
  }

  /**
   * Each call builds a new CarouselRepository, and this class keeps no reference to the instances
   * it returns.
   */
  @Override
  public CarouselRepository get() {
    return newInstance(networkStateProvider.get(), dataProviderProvider.get(), localeProviderProvider.get(), appInfoRepositoryProvider.get());
  }

  /**
   * Parameter order matches the constructor; the four parameter types all differ, so a mismatched
   * order would not compile.
   */
  public static CarouselRepository newInstance(
      INetworkConnectionStateDataProvider networkStateProvider,
      ICarouselDataProvider dataProvider, ILocaleProvider localeProvider,
      IAppInfoRepository appInfoRepository) {
    return new CarouselRepository(networkStateProvider, dataProvider, localeProvider, appInfoRepository);
  }
}
