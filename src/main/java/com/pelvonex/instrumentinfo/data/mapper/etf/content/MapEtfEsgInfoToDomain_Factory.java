/*
 * Produces a MapEtfESGInfoToDomain whose only dependency, an ITime, is taken from a provider at
 * each get() call rather than when the factory is created. newInstance() builds one directly from
 * an ITime the caller already has.
 */
package com.pelvonex.instrumentinfo.data.mapper.etf.content;

import com.pelvonex.utils.time.ITime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapEtfEsgInfoToDomain_Factory implements Factory<MapEtfEsgInfoToDomain> {
  private final Provider<ITime> timeProvider;

  public MapEtfEsgInfoToDomain_Factory(Provider<ITime> timeProvider) {
    this.timeProvider = timeProvider;
  }

  public static MapEtfEsgInfoToDomain newInstance(ITime time) {
    return new MapEtfEsgInfoToDomain(time);
  }

  @Override
  public MapEtfEsgInfoToDomain get() {
    // A new mapper per call; this class caches nothing between calls.
    return newInstance(timeProvider.get());
  }

  public static MapEtfEsgInfoToDomain_Factory create(Provider<ITime> timeProvider) {
    return new MapEtfEsgInfoToDomain_Factory(timeProvider);
  }
}
