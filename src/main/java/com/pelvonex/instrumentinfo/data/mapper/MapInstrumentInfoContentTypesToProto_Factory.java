/*
 * Supplies MapInstrumentInfoContentTypesToProto, which needs no dependencies. Both get and
 * newInstance construct a new mapper on each call, so callers never receive a shared one.
 */
package com.pelvonex.instrumentinfo.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapInstrumentInfoContentTypesToProto_Factory implements Factory<MapInstrumentInfoContentTypesToProto> {
  @Override
  public MapInstrumentInfoContentTypesToProto get() {
    // get only forwards to newInstance and adds no caching.
    return newInstance();
  }

  public static MapInstrumentInfoContentTypesToProto newInstance() {
    return new MapInstrumentInfoContentTypesToProto();
  }

  private static final class InstanceHolder {
    private static final MapInstrumentInfoContentTypesToProto_Factory INSTANCE = new MapInstrumentInfoContentTypesToProto_Factory();
  }
}
