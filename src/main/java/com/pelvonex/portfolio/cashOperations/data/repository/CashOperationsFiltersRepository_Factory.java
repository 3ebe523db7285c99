/*
 * Builds CashOperationsFiltersRepository instances for the dependency graph, passing each one a
 * GetDefaultFilters obtained from the injected provider.
 */
package com.pelvonex.portfolio.cashOperations.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata marks the binding as singleton, but get() itself constructs a fresh
 * repository on every call; sharing one instance depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CashOperationsFiltersRepository_Factory implements Factory<CashOperationsFiltersRepository> {
  private final Provider<GetDefaultFilters> defaultFiltersProvider;

  public CashOperationsFiltersRepository_Factory(
      Provider<GetDefaultFilters> defaultFiltersProvider) {
    this.defaultFiltersProvider = defaultFiltersProvider;
  }

  @Override
  public CashOperationsFiltersRepository get() {
    return newInstance(defaultFiltersProvider.get());
  }

  public static CashOperationsFiltersRepository newInstance(GetDefaultFilters defaultFilters) {
    return new CashOperationsFiltersRepository(defaultFilters);
  }
}
