/*
 * Builds MapToHistorySourceFilterState objects around an IMapSourceToString, so this factory
 * depends on whatever supplies the source-to-string mapper. The provider is fixed at construction,
 * through either the constructor or create, and is read on every get call.
 */
package com.pelvonex.portfolio.historyCommon.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToHistorySourceFilterState_Factory implements Factory<MapToHistorySourceFilterState> {
  private Provider<IMapSourceToString> stringProvider;

  public MapToHistorySourceFilterState_Factory(Provider<IMapSourceToString> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public MapToHistorySourceFilterState get() {
    // Resolving the mapper inside get rather than in the constructor means it is not created until
    // a filter-state mapper is actually requested.
    return newInstance(stringProvider.get());
  }

  public static MapToHistorySourceFilterState_Factory create(
      Provider<IMapSourceToString> stringProvider) {
    return new MapToHistorySourceFilterState_Factory(stringProvider);
  }

  public static MapToHistorySourceFilterState newInstance(IMapSourceToString string) {
    return new MapToHistorySourceFilterState(string);
  }
}
