/*
 * Supplies OpenPositionsRepository objects for Dagger, built from one IGrandDataProvider that
 * get() takes from its provider on each call. The ScopeMetadata marks the type as Singleton
 * scoped, but the factory itself stores no instance, so any reuse depends on the component that
 * wraps it.
 */
package com.pelvonex.calculator.data;

import com.pelvonex.backend.xapi.persistence.IGrandDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OpenPositionsRepository_Factory implements Factory<OpenPositionsRepository> {
  private final Provider<IGrandDataProvider> grandDataProviderProvider;

  public OpenPositionsRepository_Factory(Provider<IGrandDataProvider> grandDataProviderProvider) {
    this.grandDataProviderProvider = grandDataProviderProvider;
  }

  @Override
  public OpenPositionsRepository get() {
    return newInstance(grandDataProviderProvider.get());
  }

  public static OpenPositionsRepository newInstance(IGrandDataProvider grandDataProvider) {
    return new OpenPositionsRepository(grandDataProvider);
  }
}
