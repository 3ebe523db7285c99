/*
 * Builds a GlobalAlertRepository for the dependency graph: get() pulls one instance from each of
 * four providers and hands them to newInstance, which calls the repository constructor with the
 * arguments in a fixed order.
 */
package com.pelvonex.globalAlert.data.repository;

import com.pelvonex.globalAlert.data.db.IClosedGlobalAlertsIdsDao;
import com.pelvonex.globalAlert.data.provider.IGlobalAlertProvider;
import com.pelvonex.utils.android.ILocaleProvider;
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider;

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
public final class GlobalAlertRepository_Factory implements Factory<GlobalAlertRepository> {
  private Provider<IGlobalAlertProvider> globalAlertProvider;

  private Provider<INetworkConnectionStateDataProvider> networkStateProvider;

  private Provider<IClosedGlobalAlertsIdsDao> closedAlertIdsProvider;

  private Provider<ILocaleProvider> localeProvider;

  @Override
  public GlobalAlertRepository get() {
    // Each call asks every provider again and returns a new repository, so whether repositories
    // share their dependencies depends on how those providers are scoped; this factory keeps no
    // instance itself.
    return newInstance(globalAlertProvider.get(), networkStateProvider.get(), closedAlertIdsProvider.get(), localeProvider.get());
  }

  public static GlobalAlertRepository newInstance(IGlobalAlertProvider globalAlertProvider,
      INetworkConnectionStateDataProvider networkStateProvider,
      IClosedGlobalAlertsIdsDao closedAlertIdsProvider, ILocaleProvider localeProvider) {
    return new GlobalAlertRepository(globalAlertProvider, networkStateProvider, closedAlertIdsProvider, localeProvider);
  }
}
