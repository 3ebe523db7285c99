/*
 * Creates CarouselRequestFactory instances, which need no dependencies, and shares a single
 * instance of this factory class.
 */
package com.pelvonex.registration.carousel.data.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarouselRequestFactory_Factory implements Factory<CarouselRequestFactory> {
  @Override
  public CarouselRequestFactory get() {
    return newInstance();
  }

  /**
   * Returns the one factory held by InstanceHolder; the holder class is loaded and INSTANCE built
   * only on the first call, which JVM class initialisation makes thread-safe.
   */
  public static CarouselRequestFactory_Factory create() {
    return InstanceHolder.instance();
  }

  public static CarouselRequestFactory newInstance() {
    return new CarouselRequestFactory();
  }

  private static final class InstanceHolder {
    private static final CarouselRequestFactory_Factory INSTANCE = new CarouselRequestFactory_Factory();

    static CarouselRequestFactory_Factory instance() {
      return INSTANCE;
    }
  }
}
