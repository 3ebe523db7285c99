/*
 * Builds CalculatedVolumeCacheRepository from a schedulers-facade provider. create() wraps the
 * provider in a new factory; get() takes one facade from it and hands it to newInstance, which
 * calls the constructor.
 */
package com.pelvonex.orderconfirmationlegacy.data.amountinvestment;

import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope metadata tells the component to keep one repository. This factory still builds a
 * new one on every get(), so the reuse comes from the component caching the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalculatedVolumeCacheRepository_Factory implements Factory<CalculatedVolumeCacheRepository> {
  private Provider<ISchedulersFacade> facadeProvider;

  public CalculatedVolumeCacheRepository_Factory(Provider<ISchedulersFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public CalculatedVolumeCacheRepository get() {
    return newInstance(facadeProvider.get());
  }

  public static CalculatedVolumeCacheRepository_Factory create(
      Provider<ISchedulersFacade> facadeProvider) {
    return new CalculatedVolumeCacheRepository_Factory(facadeProvider);
  }

  public static CalculatedVolumeCacheRepository newInstance(ISchedulersFacade facade) {
    return new CalculatedVolumeCacheRepository(facade);
  }
}
