/*
 * Produces CampaignDataRepository objects backed by the app preferences data store. The stored
 * provider is read on every get(), and its result goes straight to newInstance and then to the
 * repository constructor.
 */
package com.pelvonex.navigationCenter.deeplink.data.repository;

import com.pelvonex.store.datastore.IAppPrefsDataStore;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class CampaignDataRepository_Factory implements Factory<CampaignDataRepository> {
  private final Provider<IAppPrefsDataStore> storeProvider;

  public CampaignDataRepository_Factory(Provider<IAppPrefsDataStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public CampaignDataRepository get() {
    // Each call builds a new repository. Whether the data store behind it is shared depends on
    // what the provider returns, not on this factory.
    return newInstance(storeProvider.get());
  }

  public static CampaignDataRepository newInstance(IAppPrefsDataStore store) {
    return new CampaignDataRepository(store);
  }
}
