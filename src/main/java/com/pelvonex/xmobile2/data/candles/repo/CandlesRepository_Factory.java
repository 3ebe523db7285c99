/*
 * Creates CandlesRepository objects for Dagger from an ICandlesDataProvider, so the repository
 * receives the interface rather than a concrete network class.
 */
package com.pelvonex.xmobile2.data.candles.repo;

import com.pelvonex.xmobile2.data.candles.network.ICandlesDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CandlesRepository_Factory implements Factory<CandlesRepository> {
  private Provider<ICandlesDataProvider> candlesDataProviderProvider;

  @Override
  public CandlesRepository get() {
    // Resolves the data provider at call time and passes it straight to newInstance, which can
    // also be used on its own to build the repository without a Provider.
    return newInstance(candlesDataProviderProvider.get());
  }

  public static CandlesRepository newInstance(ICandlesDataProvider candlesDataProvider) {
    return new CandlesRepository(candlesDataProvider);
  }
}
