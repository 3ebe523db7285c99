/*
 * Produces EWalletRepository objects for Dagger by drawing an IEWalletDataProvider from a stored
 * Provider and passing it to newInstance.
 */
package com.pelvonex.eWallet.data.repository;

import com.pelvonex.eWallet.data.dataProvider.IEWalletDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EWalletRepository_Factory implements Factory<EWalletRepository> {
  /**
   * Set only by create, after the implicit no-argument constructor runs. If an instance is made
   * any other way, this field stays null and get throws NullPointerException.
   */
  private Provider<IEWalletDataProvider> dataProviderProvider;

  @Override
  public EWalletRepository get() {
    return newInstance(dataProviderProvider.get());
  }

  public static EWalletRepository_Factory create(
      Provider<IEWalletDataProvider> dataProviderProvider) {
    EWalletRepository_Factory factory = new EWalletRepository_Factory();
    factory.dataProviderProvider = dataProviderProvider;
    return factory;
  }

  public static EWalletRepository newInstance(IEWalletDataProvider dataProvider) {
    return new EWalletRepository(dataProvider);
  }
}
