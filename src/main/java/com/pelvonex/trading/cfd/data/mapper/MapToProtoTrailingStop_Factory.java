/*
 * Builds the trailing-stop mapper around a source of trailing-stop offsets. get reads that source
 * from its provider and creates a new mapper each time. newInstance is the plain constructor call
 * for callers that already have the offset source.
 */
package com.pelvonex.trading.cfd.data.mapper;

import com.pelvonex.trading.legacy.IGetTrailingStopOffset;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapToProtoTrailingStop_Factory implements Factory<MapToProtoTrailingStop> {
  private final Provider<IGetTrailingStopOffset> offsetProvider;

  public MapToProtoTrailingStop_Factory(Provider<IGetTrailingStopOffset> offsetProvider) {
    this.offsetProvider = offsetProvider;
  }

  @Override
  public MapToProtoTrailingStop get() {
    // Reading the provider here, not in the constructor, defers resolving the offset source until
    // a mapper is actually requested.
    return newInstance(offsetProvider.get());
  }

  public static MapToProtoTrailingStop newInstance(IGetTrailingStopOffset trailingStopOffset) {
    return new MapToProtoTrailingStop(trailingStopOffset);
  }
}
