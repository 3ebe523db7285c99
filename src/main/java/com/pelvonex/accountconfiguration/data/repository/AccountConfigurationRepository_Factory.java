/*
 * Creates AccountConfigurationRepository objects. get resolves the data provider and the local
 * data store from their providers. newInstance then passes both, in that order, to the repository
 * constructor.
 */
package com.pelvonex.accountconfiguration.data.repository;

import com.pelvonex.accountconfiguration.data.dataprovider.IAccountConfigurationDataProvider;
import com.pelvonex.store.datastore.IAccountConfigurationDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountConfigurationRepository_Factory implements Factory<AccountConfigurationRepository> {
  private Provider<IAccountConfigurationDataProvider> providerSourceProvider;

  private Provider<IAccountConfigurationDataStore> dataStoreSourceProvider;

  @Override
  public AccountConfigurationRepository get() {
    // Each get builds a new repository, and this factory keeps no instance of its own.
    return newInstance(providerSourceProvider.get(),dataStoreSourceProvider.get());
  }

  /**
   * The second parameter is an IAccountConfigurationDataStore instance rather than a provider. It
   * goes unchanged to the constructor as the second argument.
   */
  public static AccountConfigurationRepository newInstance(
          IAccountConfigurationDataProvider providerSource, IAccountConfigurationDataStore dataStoreSourceProvider) {
    return new AccountConfigurationRepository(providerSource, dataStoreSourceProvider);
  }
}
