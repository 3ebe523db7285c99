/*
 * Produces StatisticsViewProvider objects by calling the no-argument constructor and then setting
 * viewModelFactory through StatisticsViewProvider_MembersInjector, with the value fetched from the
 * stored provider on each get.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.statistics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatisticsViewProvider_Factory implements Factory<StatisticsViewProvider> {
  private final Provider<StatisticViewModel.IStatisticViewModelFactory> viewModelFactoryProvider;

  public StatisticsViewProvider_Factory(
      Provider<StatisticViewModel.IStatisticViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public StatisticsViewProvider get() {
    // The provider is constructed before viewModelFactory is assigned, so its constructor cannot
    // use that field's injected value.
    StatisticsViewProvider instance = newInstance();
    StatisticsViewProvider_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static StatisticsViewProvider newInstance() {
    return new StatisticsViewProvider();
  }
}
