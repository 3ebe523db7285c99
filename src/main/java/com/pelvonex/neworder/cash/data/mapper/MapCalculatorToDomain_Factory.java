/*
 * Supplies MapCalculatorToDomain objects to Dagger. get() pulls a MapToSessionTypeDomain from the
 * stored provider and hands it to newInstance, which calls the constructor, so each get() yields a
 * new mapper.
 */
package com.pelvonex.neworder.cash.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapCalculatorToDomain_Factory implements Factory<MapCalculatorToDomain> {
  private final Provider<MapToSessionTypeDomain> sessionTypeDomainProvider;

  public MapCalculatorToDomain_Factory(
      Provider<MapToSessionTypeDomain> sessionTypeDomainProvider) {
    this.sessionTypeDomainProvider = sessionTypeDomainProvider;
  }

  @Override
  public MapCalculatorToDomain get() {
    // The provider is queried on every call rather than once at construction, so that provider's
    // own binding decides whether mappers share one session-type mapper.
    return newInstance(sessionTypeDomainProvider.get());
  }

  public static MapCalculatorToDomain newInstance(MapToSessionTypeDomain sessionTypeDomain) {
    return new MapCalculatorToDomain(sessionTypeDomain);
  }
}
