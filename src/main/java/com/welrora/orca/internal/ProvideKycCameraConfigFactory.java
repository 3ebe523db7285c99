/*
 * Resolves an AnalyticsDispatcher and passes it to KycModule.provideCameraConfig to supply
 * BavAnalytics. The static provideKycCameraConfig throws NullPointerException if the module
 * returns null, and get calls it anew each time without caching. The module method's name differs
 * from the type it returns, so match on the type when tracing where a BavAnalytics comes from.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The KycModule BavAnalytics binding; ProvideCameraConfigFactory supplies the same type from
 * ProductModule.
 */
public final class ProvideKycCameraConfigFactory implements Factory<BavAnalytics> {
  private final KycModule module;

  private final Provider<AnalyticsDispatcher> arg1Provider;

  public ProvideKycCameraConfigFactory(KycModule module,
      Provider<AnalyticsDispatcher> arg1Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
  }

  public static BavAnalytics provideKycCameraConfig(KycModule instance, AnalyticsDispatcher arg1) {
    return Preconditions.checkNotNullFromProvides(instance.provideCameraConfig(arg1));
  }

  public static ProvideKycCameraConfigFactory create(KycModule module,
      Provider<AnalyticsDispatcher> arg1Provider) {
    return new ProvideKycCameraConfigFactory(module, arg1Provider);
  }

  @Override
  public BavAnalytics get() {
    return provideKycCameraConfig(module, arg1Provider.get());
  }
}
