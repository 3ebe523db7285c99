/*
 * Supplies WrapActionForAccountStatus objects to Dagger. get() resolves a Store provider and an
 * ICrmInfoRepository provider, then constructs the object through newInstance.
 */
package com.pelvonex.xmobile2.domain.usecase.orders;

import com.pelvonex.crminfo.ICrmInfoRepository;
import com.pelvonex.utils.store.Store;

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
public final class WrapActionForAccountStatus_Factory implements Factory<WrapActionForAccountStatus> {
  private final Provider<Store> storeProvider;

  private final Provider<ICrmInfoRepository> crmInfoRepositoryProvider;

  public WrapActionForAccountStatus_Factory(Provider<Store> storeProvider,
      Provider<ICrmInfoRepository> crmInfoRepositoryProvider) {
    this.storeProvider = storeProvider;
    this.crmInfoRepositoryProvider = crmInfoRepositoryProvider;
  }

  // The store is resolved before the repository, matching constructor order. The binding is
  // unscoped, so every call returns a new instance, and none is kept here.
  @Override
  public WrapActionForAccountStatus get() {
    return newInstance(storeProvider.get(), crmInfoRepositoryProvider.get());
  }

  public static WrapActionForAccountStatus newInstance(Store store,
      ICrmInfoRepository crmInfoRepository) {
    return new WrapActionForAccountStatus(store, crmInfoRepository);
  }
}
