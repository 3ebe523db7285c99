/*
 * Supplies ProfitRepository objects from an IGrandDataProvider: on every call, get resolves the
 * dependency through the stored provider and forwards it to newInstance, which invokes the
 * constructor.
 */
package com.pelvonex.xmobile2.data.profit.repository;

import com.pelvonex.backend.xapi.persistence.IGrandDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is metadata only; this factory does no caching.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProfitRepository_Factory implements Factory<ProfitRepository> {
  private Provider<IGrandDataProvider> grandDataProvider;

  @Override
  public ProfitRepository get() {
    return newInstance(grandDataProvider.get());
  }

  public static ProfitRepository newInstance(IGrandDataProvider grandDataProvider) {
    return new ProfitRepository(grandDataProvider);
  }
}
