/*
 * Creates a CarouselDataProvider from a carousel service provider and a request factory, both
 * pulled from their providers each time get runs.
 */
package com.pelvonex.registration.carousel.data.provider;

import com.pelvonex.registration.carousel.data.request.ICarouselRequestFactory;
import com.pelvonex.registration.carousel.data.service.ICarouselServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarouselDataProvider_Factory implements Factory<CarouselDataProvider> {
  private final Provider<ICarouselServiceProvider> providerProvider;

  private final Provider<ICarouselRequestFactory> requestFactoryProvider;

  public CarouselDataProvider_Factory(Provider<ICarouselServiceProvider> providerProvider,
      Provider<ICarouselRequestFactory> requestFactoryProvider) {
    this.providerProvider = providerProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  /**
   * Each call asks both providers again, so every CarouselDataProvider receives whatever instances
   * those bindings yield at that moment; this class keeps no reference to what it returns.
   */
  @Override
  public CarouselDataProvider get() {
    return newInstance(providerProvider.get(), requestFactoryProvider.get());
  }

  /**
   * Arguments go to the constructor in the same order, service provider first and request factory
   * second.
   */
  public static CarouselDataProvider newInstance(ICarouselServiceProvider provider,
      ICarouselRequestFactory requestFactory) {
    return new CarouselDataProvider(provider, requestFactory);
  }
}
