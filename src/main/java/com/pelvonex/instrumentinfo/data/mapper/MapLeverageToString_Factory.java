/*
 * Builds MapLeverageToString on top of a MapDoubleToBusinessString. The constructor stores the
 * provider; get resolves it on each call and passes the result to newInstance, which constructs
 * the mapper. create mirrors the constructor as a static call.
 */
package com.pelvonex.instrumentinfo.data.mapper;

import com.pelvonex.instrumentinfo.ui.content.mapper.MapDoubleToBusinessString;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapLeverageToString_Factory implements Factory<MapLeverageToString> {
  private final Provider<MapDoubleToBusinessString> stringProvider;

  public MapLeverageToString_Factory(Provider<MapDoubleToBusinessString> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public MapLeverageToString get() {
    // Resolution happens per call, so each leverage mapper gets whatever number formatter the
    // provider returns then.
    return newInstance(stringProvider.get());
  }

  public static MapLeverageToString newInstance(MapDoubleToBusinessString string) {
    return new MapLeverageToString(string);
  }

  public static MapLeverageToString_Factory create(Provider<MapDoubleToBusinessString> stringProvider) {
    return new MapLeverageToString_Factory(stringProvider);
  }
}
