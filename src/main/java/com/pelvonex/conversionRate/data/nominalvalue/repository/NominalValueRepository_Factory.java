/*
 * Builds NominalValueRepository objects for Dagger. get() reads an INominalValueDataProvider from
 * its provider field and passes it to newInstance, which calls the repository's constructor. Every
 * call therefore returns a new repository, and the provider is asked again on each call.
 */
package com.pelvonex.conversionRate.data.nominalvalue.repository;

import com.pelvonex.conversionRate.data.nominalvalue.network.INominalValueDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NominalValueRepository_Factory implements Factory<NominalValueRepository> {
  private Provider<INominalValueDataProvider> dataProviderProvider;

  @Override
  public NominalValueRepository get() {
    return newInstance(dataProviderProvider.get());
  }

  public static NominalValueRepository newInstance(INominalValueDataProvider dataProvider) {
    return new NominalValueRepository(dataProvider);
  }
}
