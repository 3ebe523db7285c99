/*
 * Builds CashOperationsMyTradesFiltersRepository instances, each wired to a GetDefaultFilters
 * drawn from the provider when get() runs, the same input the plain filters repository receives.
 */
package com.pelvonex.portfolio.cashOperations.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CashOperationsMyTradesFiltersRepository_Factory implements Factory<CashOperationsMyTradesFiltersRepository> {
  private final Provider<GetDefaultFilters> defaultFiltersProvider;

  public CashOperationsMyTradesFiltersRepository_Factory(
      Provider<GetDefaultFilters> defaultFiltersProvider) {
    this.defaultFiltersProvider = defaultFiltersProvider;
  }

  @Override
  public CashOperationsMyTradesFiltersRepository get() {
    // The dependency is requested on each call rather than once in the constructor, so the
    // provider's own scoping decides whether repositories share one GetDefaultFilters.
    return newInstance(defaultFiltersProvider.get());
  }

  public static CashOperationsMyTradesFiltersRepository newInstance(
      GetDefaultFilters defaultFilters) {
    return new CashOperationsMyTradesFiltersRepository(defaultFilters);
  }
}
