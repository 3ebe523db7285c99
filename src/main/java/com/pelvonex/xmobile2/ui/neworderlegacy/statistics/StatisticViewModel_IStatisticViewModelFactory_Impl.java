/*
 * Implements StatisticViewModel.IStatisticViewModelFactory by forwarding create(instrumentId)
 * unchanged to StatisticViewModel_Factory.get.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.statistics;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class StatisticViewModel_IStatisticViewModelFactory_Impl implements StatisticViewModel.IStatisticViewModelFactory {
  private final StatisticViewModel_Factory delegateFactory;

  StatisticViewModel_IStatisticViewModelFactory_Impl(StatisticViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StatisticViewModel create(String instrumentId) {
    return delegateFactory.get(instrumentId);
  }
}
