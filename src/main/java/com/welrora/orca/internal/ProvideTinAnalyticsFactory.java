/*
 * Supplies TinAnalytics by calling createTinAnalytics on the held OrcaModule2 at each get; there
 * are no provider inputs, and a null module result throws NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTinAnalyticsFactory implements Factory<TinAnalytics> {
  private final OrcaModule2 module;

  public ProvideTinAnalyticsFactory(OrcaModule2 module) {
    this.module = module;
  }

  public static ProvideTinAnalyticsFactory create(OrcaModule2 module) {
    return new ProvideTinAnalyticsFactory(module);
  }

  public static TinAnalytics provideTinAnalytics(OrcaModule2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.createTinAnalytics());
  }

  @Override
  public TinAnalytics get() {
    return provideTinAnalytics(module);
  }
}
