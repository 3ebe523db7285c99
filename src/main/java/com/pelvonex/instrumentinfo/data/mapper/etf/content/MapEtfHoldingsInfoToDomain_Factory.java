/*
 * Creates a MapEtfHoldingsInfoToDomain on each get() call, fetching its single ITime dependency
 * from the stored provider at that moment. The constructor and create() only keep the provider.
 * newInstance() lets a caller build one from an ITime it already holds.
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
public final class MapEtfHoldingsInfoToDomain_Factory
    implements Factory<MapEtfHoldingsInfoToDomain> {
  private final Provider<ITime> timeProvider;

  public MapEtfHoldingsInfoToDomain_Factory(Provider<ITime> timeProvider) {
    this.timeProvider = timeProvider;
  }

  public static MapEtfHoldingsInfoToDomain newInstance(ITime time) {
    return new MapEtfHoldingsInfoToDomain(time);
  }

  @Override
  public MapEtfHoldingsInfoToDomain get() {
    // A provider that throws, or a null provider, fails here on the first call rather than
    // earlier.
    return newInstance(timeProvider.get());
  }

  public static MapEtfHoldingsInfoToDomain_Factory create(Provider<ITime> timeProvider) {
    return new MapEtfHoldingsInfoToDomain_Factory(timeProvider);
  }
}
