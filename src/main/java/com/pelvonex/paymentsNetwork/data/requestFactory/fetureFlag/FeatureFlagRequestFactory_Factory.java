/*
 * Supplies FeatureFlagRequestFactory instances through Dagger's Factory interface. The request
 * factory needs no dependencies, so get() only delegates to newInstance and its no-argument
 * constructor.
 */
package com.pelvonex.paymentsNetwork.data.requestFactory.fetureFlag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlagRequestFactory_Factory implements Factory<FeatureFlagRequestFactory> {
  @Override
  public FeatureFlagRequestFactory get() {
    // Every call builds a new FeatureFlagRequestFactory.
    return newInstance();
  }

  public static FeatureFlagRequestFactory newInstance() {
    return new FeatureFlagRequestFactory();
  }

  /**
   * The factory holds no state, so one shared instance is enough. Class initialization creates it
   * once, the first time InstanceHolder is accessed.
   */
  private static final class InstanceHolder {
    private static final FeatureFlagRequestFactory_Factory INSTANCE = new FeatureFlagRequestFactory_Factory();
  }
}
