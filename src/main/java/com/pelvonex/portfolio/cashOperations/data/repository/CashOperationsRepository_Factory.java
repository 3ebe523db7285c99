/*
 * Creates CashOperationsRepository objects from an ICashOperationsDataProvider, giving the
 * repository whichever data provider implementation the graph binds to that interface.
 */
package com.pelvonex.portfolio.cashOperations.data.repository;

import com.pelvonex.portfolio.cashOperations.data.dataProvider.ICashOperationsDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means the binding is unscoped, so every get() yields a new repository with
 * a freshly requested data provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashOperationsRepository_Factory implements Factory<CashOperationsRepository> {
  private final Provider<ICashOperationsDataProvider> dataProviderProvider;

  public CashOperationsRepository_Factory(
      Provider<ICashOperationsDataProvider> dataProviderProvider) {
    this.dataProviderProvider = dataProviderProvider;
  }

  @Override
  public CashOperationsRepository get() {
    return newInstance(dataProviderProvider.get());
  }

  /**
   * Static entry point for callers that already hold a data provider and need no Provider.
   */
  public static CashOperationsRepository newInstance(ICashOperationsDataProvider dataProvider) {
    return new CashOperationsRepository(dataProvider);
  }
}
