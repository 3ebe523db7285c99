/*
 * Supplies MapToCentralLanguage objects to Dagger, each built with an IIsoCodeMapper from the
 * Provider given to the constructor. get resolves that provider on every call and passes the
 * result to newInstance, the only constructor call.
 */
package com.pelvonex.centralLanguage.data.mapper;

import com.pelvonex.utils.android.IIsoCodeMapper;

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
public final class MapToCentralLanguage_Factory implements Factory<MapToCentralLanguage> {
  private final Provider<IIsoCodeMapper> mapperProvider;

  public MapToCentralLanguage_Factory(Provider<IIsoCodeMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MapToCentralLanguage get() {
    return newInstance(mapperProvider.get());
  }

  public static MapToCentralLanguage newInstance(IIsoCodeMapper mapper) {
    return new MapToCentralLanguage(mapper);
  }
}
