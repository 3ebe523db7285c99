/*
 * Creates a MapEtfRiskAndReturnToDomain on each get() call from the ITime its provider yields at
 * that moment. The constructor and create() just store the provider. newInstance() builds the
 * mapper from an ITime the caller already holds, with no provider involved.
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
public final class MapEtfRiskAndReturnToDomain_Factory
    implements Factory<MapEtfRiskAndReturnToDomain> {
  private final Provider<ITime> timeProvider;

  public MapEtfRiskAndReturnToDomain_Factory(Provider<ITime> timeProvider) {
    this.timeProvider = timeProvider;
  }

  public static MapEtfRiskAndReturnToDomain newInstance(ITime time) {
    return new MapEtfRiskAndReturnToDomain(time);
  }

  @Override
  public MapEtfRiskAndReturnToDomain get() {
    // Nothing is cached, so two calls give two distinct mappers even if the provider returns the
    // same ITime.
    return newInstance(timeProvider.get());
  }

  public static MapEtfRiskAndReturnToDomain_Factory create(Provider<ITime> timeProvider) {
    return new MapEtfRiskAndReturnToDomain_Factory(timeProvider);
  }
}
