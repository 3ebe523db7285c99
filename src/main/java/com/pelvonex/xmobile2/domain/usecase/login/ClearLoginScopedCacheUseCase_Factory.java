/*
 * Builds ClearLoginScopedCacheUseCase objects for Dagger's dependency graph. It holds one
 * javax.inject.Provider for each of the use case's eleven constructor dependencies, and it asks
 * those providers for values only when get() runs. get() takes one value from each provider in
 * constructor order and hands them to the static newInstance, which calls the constructor. The
 * factory keeps no built instance and no state besides the final provider fields, so the
 * constructor must run before any get() call.
 */
package com.pelvonex.xmobile2.domain.usecase.login;

import com.pelvonex.featureFlags.ipaxFlags.IIpaxFeatureFlagsSynchronizationUseCase;
import com.pelvonex.login.domain.accesstoken.IAccessTokenRepository;
import com.pelvonex.portfolio.cashOperations.domain.usecase.IClearCashOperationsFiltersCacheUseCase;
import com.pelvonex.portfolio.closedPositions.domain.usecase.IClearClosedPositionsFiltersCacheUseCase;
import com.pelvonex.portfolio.domain.usecase.legacy.closedPositions.IHistoryFilterUseCase;
import com.pelvonex.settingscommon.IUnlockSettingsUseCase;
import com.pelvonex.store.datastore.ICalendarFiltersDataStore;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.xmobile2.data.chartsettings.repo.IChartSettingsRepository;
import com.pelvonex.xmobile2.data.historyfilter.IHistorySelectFilterUseCase;
import com.pelvonex.xmobile2.data.pricealerts.repo.IPriceAlertsRepository;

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
public final class ClearLoginScopedCacheUseCase_Factory implements Factory<ClearLoginScopedCacheUseCase> {
  // Every dependency is held as a Provider rather than an instance. Building the factory therefore
  // builds none of these objects; each one is resolved only when get() runs.
  private final Provider<IHistoryFilterUseCase> historyFilterUseCaseProvider;

  private final Provider<IPriceAlertsRepository> priceAlertsRepositoryProvider;

  private final Provider<IHistorySelectFilterUseCase> historySelectFilterUseCaseProvider;

  private final Provider<IChartSettingsRepository> chartSettingsRepositoryProvider;

  private final Provider<IClearCashOperationsFiltersCacheUseCase> clearCashOperationsFiltersCacheUseCaseProvider;

  private final Provider<IClearClosedPositionsFiltersCacheUseCase> clearClosedPositionsFiltersCacheUseCaseProvider;

  private final Provider<IIpaxFeatureFlagsSynchronizationUseCase> ipaxFeatureFlagsSynchronizationUseCaseProvider;

  private final Provider<IAccessTokenRepository> accessTokenRepositoryProvider;

  private final Provider<ICalendarFiltersDataStore> calendarFiltersDataStoreProvider;

  private final Provider<IUnlockSettingsUseCase> unlockSettingsUseCaseProvider;

  // The field is a Provider whose get() yields a DispatcherProvider object. The provider and the
  // value it returns have the same name here, so the two are easy to mix up.
  private final Provider<DispatcherProvider> dispatcherProvider;

  // Stores the providers as given, with no null checks. A null provider is not caught here; it
  // fails with a NullPointerException only when get() dereferences it.
  public ClearLoginScopedCacheUseCase_Factory(
      Provider<IHistoryFilterUseCase> historyFilterUseCaseProvider,
      Provider<IPriceAlertsRepository> priceAlertsRepositoryProvider,
      Provider<IHistorySelectFilterUseCase> historySelectFilterUseCaseProvider,
      Provider<IChartSettingsRepository> chartSettingsRepositoryProvider,
      Provider<IClearCashOperationsFiltersCacheUseCase> clearCashOperationsFiltersCacheUseCaseProvider,
      Provider<IClearClosedPositionsFiltersCacheUseCase> clearClosedPositionsFiltersCacheUseCaseProvider,
      Provider<IIpaxFeatureFlagsSynchronizationUseCase> ipaxFeatureFlagsSynchronizationUseCaseProvider,
      Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      Provider<ICalendarFiltersDataStore> calendarFiltersDataStoreProvider,
      Provider<IUnlockSettingsUseCase> unlockSettingsUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.historyFilterUseCaseProvider = historyFilterUseCaseProvider;
    this.priceAlertsRepositoryProvider = priceAlertsRepositoryProvider;
    this.historySelectFilterUseCaseProvider = historySelectFilterUseCaseProvider;
    this.chartSettingsRepositoryProvider = chartSettingsRepositoryProvider;
    this.clearCashOperationsFiltersCacheUseCaseProvider = clearCashOperationsFiltersCacheUseCaseProvider;
    this.clearClosedPositionsFiltersCacheUseCaseProvider = clearClosedPositionsFiltersCacheUseCaseProvider;
    this.ipaxFeatureFlagsSynchronizationUseCaseProvider = ipaxFeatureFlagsSynchronizationUseCaseProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.calendarFiltersDataStoreProvider = calendarFiltersDataStoreProvider;
    this.unlockSettingsUseCaseProvider = unlockSettingsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Resolves the providers left to right in constructor parameter order and then builds a new use
  // case. If any provider throws, the providers after it are never asked and no object is built.
  // Because this factory caches nothing, calling get() twice gives two distinct use cases. Each
  // one also gets new dependencies wherever the underlying bindings are themselves unscoped.
  @Override
  public ClearLoginScopedCacheUseCase get() {
    return newInstance(historyFilterUseCaseProvider.get(), priceAlertsRepositoryProvider.get(), historySelectFilterUseCaseProvider.get(), chartSettingsRepositoryProvider.get(), clearCashOperationsFiltersCacheUseCaseProvider.get(), clearClosedPositionsFiltersCacheUseCaseProvider.get(), ipaxFeatureFlagsSynchronizationUseCaseProvider.get(), accessTokenRepositoryProvider.get(), calendarFiltersDataStoreProvider.get(), unlockSettingsUseCaseProvider.get(), dispatcherProvider.get());
  }

  // Lets a caller that already holds the eleven dependency objects build the use case directly,
  // without wrapping them in providers. Argument order must match the constructor exactly, because
  // several parameters are plain interfaces that the compiler cannot tell apart by position.
  public static ClearLoginScopedCacheUseCase newInstance(IHistoryFilterUseCase historyFilterUseCase,
      IPriceAlertsRepository priceAlertsRepository,
      IHistorySelectFilterUseCase historySelectFilterUseCase,
      IChartSettingsRepository chartSettingsRepository,
      IClearCashOperationsFiltersCacheUseCase clearCashOperationsFiltersCacheUseCase,
      IClearClosedPositionsFiltersCacheUseCase clearClosedPositionsFiltersCacheUseCase,
      IIpaxFeatureFlagsSynchronizationUseCase ipaxFeatureFlagsSynchronizationUseCase,
      IAccessTokenRepository accessTokenRepository,
      ICalendarFiltersDataStore calendarFiltersDataStore, IUnlockSettingsUseCase unlockSettingsUseCase,
      DispatcherProvider dispatcherProvider) {
    return new ClearLoginScopedCacheUseCase(historyFilterUseCase, priceAlertsRepository, historySelectFilterUseCase, chartSettingsRepository, clearCashOperationsFiltersCacheUseCase, clearClosedPositionsFiltersCacheUseCase, ipaxFeatureFlagsSynchronizationUseCase, accessTokenRepository, calendarFiltersDataStore, unlockSettingsUseCase, dispatcherProvider);
  }
}
