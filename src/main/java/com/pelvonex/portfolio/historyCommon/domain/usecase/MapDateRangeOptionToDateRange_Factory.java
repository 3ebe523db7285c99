/*
 * Builds MapDateRangeOptionToDateRange instances for the dependency graph, handing each new one
 * the ITimeUtils that the stored provider yields at the moment get is called.
 */
package com.pelvonex.portfolio.historyCommon.domain.usecase;

import com.pelvonex.portfolio.historyCommon.utils.ITimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapDateRangeOptionToDateRange_Factory implements Factory<MapDateRangeOptionToDateRange> {
  /**
   * Queried again on every get call, so whether separate use-case instances share one ITimeUtils
   * depends on how this provider is scoped.
   */
  private Provider<ITimeUtils> utilsProvider;

  public MapDateRangeOptionToDateRange_Factory(Provider<ITimeUtils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MapDateRangeOptionToDateRange_Factory create(Provider<ITimeUtils> utilsProvider) {
    return new MapDateRangeOptionToDateRange_Factory(utilsProvider);
  }

  @Override
  public MapDateRangeOptionToDateRange get() {
    return newInstance(utilsProvider.get());
  }

  /**
   * Lets a caller construct the use case from an already-resolved ITimeUtils without going through
   * a provider.
   */
  public static MapDateRangeOptionToDateRange newInstance(ITimeUtils utils) {
    return new MapDateRangeOptionToDateRange(utils);
  }
}
