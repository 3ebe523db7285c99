/*
 * Sets viewModelFactory on an existing StatisticsViewProvider. injectMembers takes the value from
 * the stored provider, and the static injectViewModelFactory does the write, which
 * StatisticsViewProvider_Factory also calls.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.statistics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class StatisticsViewProvider_MembersInjector implements MembersInjector<StatisticsViewProvider> {
  private final Provider<StatisticViewModel.IStatisticViewModelFactory> viewModelFactoryProvider;

  public StatisticsViewProvider_MembersInjector(
      Provider<StatisticViewModel.IStatisticViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(StatisticsViewProvider instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay visible to this package. A repeated
   * injection replaces the earlier value.
   */
  public static void injectViewModelFactory(StatisticsViewProvider instance,
      StatisticViewModel.IStatisticViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
