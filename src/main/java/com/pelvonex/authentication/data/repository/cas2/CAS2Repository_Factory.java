/*
 * Builds CAS2Repository objects around a single ICAS2DataProvider taken from the provider passed
 * to the constructor. get reads that provider on each call and wraps the result through
 * newInstance, so each call yields a new repository.
 */
package com.pelvonex.authentication.data.repository.cas2;

import com.pelvonex.authentication.data.dataProvider.cas2.ICAS2DataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CAS2Repository_Factory implements Factory<CAS2Repository> {
  private Provider<ICAS2DataProvider> providerProvider;

  public CAS2Repository_Factory(Provider<ICAS2DataProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public CAS2Repository get() {
    return newInstance(providerProvider.get());
  }

  // Usable without the injection graph when a data provider is already at hand.
  public static CAS2Repository newInstance(ICAS2DataProvider provider) {
    return new CAS2Repository(provider);
  }
}
