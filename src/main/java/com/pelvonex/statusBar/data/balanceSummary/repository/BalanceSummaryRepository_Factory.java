/*
 * Creates a BalanceSummaryRepository around a single IBalanceSummaryDataProvider, which is
 * resolved from its Provider each time get() runs and then passed to newInstance.
 */
package com.pelvonex.statusBar.data.balanceSummary.repository;

import com.pelvonex.statusBar.data.balanceSummary.dataProvider.IBalanceSummaryDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope marks the binding as unscoped, so every get() builds a new repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BalanceSummaryRepository_Factory implements Factory<BalanceSummaryRepository> {
  private Provider<IBalanceSummaryDataProvider> dataProvider;

  public BalanceSummaryRepository_Factory(Provider<IBalanceSummaryDataProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public BalanceSummaryRepository get() {
    // Resolving the provider here rather than in the constructor defers creating the data provider
    // until a repository is actually requested.
    return newInstance(dataProvider.get());
  }

  public static BalanceSummaryRepository newInstance(IBalanceSummaryDataProvider dataProvider) {
    return new BalanceSummaryRepository(dataProvider);
  }
}
