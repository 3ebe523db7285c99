/*
 * Supplies GetDefaultFilters, the object both filters repository factories request, constructing
 * it with an IMapDateRangeOptionToDateRange mapper taken from the provider.
 */
package com.pelvonex.portfolio.cashOperations.data.repository;

import com.pelvonex.portfolio.historyCommon.domain.usecase.IMapDateRangeOptionToDateRange;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDefaultFilters_Factory implements Factory<GetDefaultFilters> {
  private final Provider<IMapDateRangeOptionToDateRange> dateRangeMapperProvider;

  public GetDefaultFilters_Factory(
      Provider<IMapDateRangeOptionToDateRange> dateRangeMapperProvider) {
    this.dateRangeMapperProvider = dateRangeMapperProvider;
  }

  @Override
  public GetDefaultFilters get() {
    // Unscoped: each call asks the provider for a mapper and returns a new GetDefaultFilters, so
    // this factory never hands out the same instance twice.
    return newInstance(dateRangeMapperProvider.get());
  }

  public static GetDefaultFilters newInstance(IMapDateRangeOptionToDateRange dateRangeMapper) {
    return new GetDefaultFilters(dateRangeMapper);
  }
}
