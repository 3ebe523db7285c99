/*
 * Dagger factory for MapToDomainPriceInputConfig, whose only dependency is a MapToDomainStepRules.
 * get() fetches that rule mapper from its provider and passes it to newInstance, so each call
 * builds a new config mapper.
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
public final class MapToDomainPriceInputConfig_Factory implements Factory<MapToDomainPriceInputConfig> {
  private final Provider<MapToDomainStepRules> stepRulesProvider;

  public MapToDomainPriceInputConfig_Factory(Provider<MapToDomainStepRules> stepRulesProvider) {
    this.stepRulesProvider = stepRulesProvider;
  }

  @Override
  public MapToDomainPriceInputConfig get() {
    // The step-rules provider is asked again on each call, not cached in this factory.
    return newInstance(stepRulesProvider.get());
  }

  public static MapToDomainPriceInputConfig newInstance(MapToDomainStepRules stepRules) {
    return new MapToDomainPriceInputConfig(stepRules);
  }
}
