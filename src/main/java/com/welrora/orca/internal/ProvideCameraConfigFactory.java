/*
 * For BavAnalytics, get resolves an AnalyticsDispatcher and hands it to
 * ProductModule.createBavTracker through the static provideCameraConfig, which throws
 * NullPointerException if the module returns null. create and the constructor only store the
 * module and the provider. Nothing is cached, so each get calls the module again.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The BavAnalytics binding from ProductModule.createBavTracker.
 */
public final class ProvideCameraConfigFactory implements Factory<BavAnalytics> {
  private final ProductModule module;

  private final Provider<AnalyticsDispatcher> arg1Provider;

  public ProvideCameraConfigFactory(ProductModule module,
      Provider<AnalyticsDispatcher> arg1Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
  }

  public static BavAnalytics provideCameraConfig(ProductModule instance, AnalyticsDispatcher arg1) {
    return Preconditions.checkNotNullFromProvides(instance.createBavTracker(arg1));
  }

  public static ProvideCameraConfigFactory create(ProductModule module,
      Provider<AnalyticsDispatcher> arg1Provider) {
    return new ProvideCameraConfigFactory(module, arg1Provider);
  }

  @Override
  public BavAnalytics get() {
    return provideCameraConfig(module, arg1Provider.get());
  }
}
