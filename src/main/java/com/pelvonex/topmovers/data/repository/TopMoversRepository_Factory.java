/*
 * Dagger factory that builds TopMoversRepository around a single ITopMoversDataProvider, resolved
 * from dataProviderProvider on each get.
 */
package com.pelvonex.topmovers.data.repository;

import com.pelvonex.topmovers.data.network.ITopMoversDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopMoversRepository_Factory implements Factory<TopMoversRepository> {
  private Provider<ITopMoversDataProvider> dataProviderProvider;

  public TopMoversRepository_Factory(Provider<ITopMoversDataProvider> dataProviderProvider) {
    this.dataProviderProvider = dataProviderProvider;
  }

  @Override
  public TopMoversRepository get() {
    // Unscoped, so each call yields a separate repository.
    return newInstance(dataProviderProvider.get());
  }

  /**
   * Static entry that wraps the provider in a new factory; nothing is resolved until get.
   */
  public static TopMoversRepository_Factory create(
      Provider<ITopMoversDataProvider> dataProviderProvider) {
    return new TopMoversRepository_Factory(dataProviderProvider);
  }

  /**
   * Direct construction for callers that already hold a data provider, bypassing the Provider.
   */
  public static TopMoversRepository newInstance(ITopMoversDataProvider dataProvider) {
    return new TopMoversRepository(dataProvider);
  }
}
