/*
 * Builds GlobalAlertProvider from a service provider and the closed-alert-ID DAO. get reads one
 * value from each stored provider and passes both to newInstance, which calls the constructor with
 * the service provider first and the DAO second.
 */
package com.pelvonex.globalAlert.data.provider;

import com.pelvonex.globalAlert.data.db.IClosedGlobalAlertsIdsDao;
import com.pelvonex.globalAlert.data.service.IGlobalAlertServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GlobalAlertProvider_Factory implements Factory<GlobalAlertProvider> {
  private Provider<IGlobalAlertServiceProvider> providerProvider;

  private Provider<IClosedGlobalAlertsIdsDao> daoProvider;

  @Override
  public GlobalAlertProvider get() {
    return newInstance(providerProvider.get(), daoProvider.get());
  }

  public static GlobalAlertProvider newInstance(IGlobalAlertServiceProvider provider,
      IClosedGlobalAlertsIdsDao dao) {
    return new GlobalAlertProvider(provider, dao);
  }
}
