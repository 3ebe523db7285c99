/*
 * Creates ClosePriceRepository from an IGrandDataProvider provider. The scope metadata names
 * javax.inject.Singleton, yet get itself constructs a new repository on every call, so any
 * single-instance behaviour has to come from whatever holds this factory.
 */
package com.pelvonex.closepricechange.data.repository;

import com.pelvonex.backend.xapi.persistence.IGrandDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ClosePriceRepository_Factory implements Factory<ClosePriceRepository> {
  private Provider<IGrandDataProvider> grandDataProviderProvider;

  public ClosePriceRepository_Factory(Provider<IGrandDataProvider> grandDataProviderProvider) {
    this.grandDataProviderProvider = grandDataProviderProvider;
  }

  /**
   * Same result as calling the constructor; offered as a static entry point.
   */
  public static ClosePriceRepository_Factory create(
      Provider<IGrandDataProvider> grandDataProviderProvider) {
    return new ClosePriceRepository_Factory(grandDataProviderProvider);
  }

  @Override
  public ClosePriceRepository get() {
    // The provider is resolved on each call, not at factory construction.
    return newInstance(grandDataProviderProvider.get());
  }

  public static ClosePriceRepository newInstance(IGrandDataProvider grandDataProvider) {
    return new ClosePriceRepository(grandDataProvider);
  }
}
