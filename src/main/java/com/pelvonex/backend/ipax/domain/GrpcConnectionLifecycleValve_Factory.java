/*
 * Creates GrpcConnectionLifecycleValve instances wired to an IBackgroundAndForegroundDetector
 * obtained from a provider.
 */
package com.pelvonex.backend.ipax.domain;

import com.pelvonex.lifecycle.IBackgroundAndForegroundDetector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GrpcConnectionLifecycleValve_Factory implements Factory<GrpcConnectionLifecycleValve> {
  private Provider<IBackgroundAndForegroundDetector> detectorProvider;

  @Override
  public GrpcConnectionLifecycleValve get() {
    // No scope is declared, so every get() yields a separate valve, while the detector each one
    // receives is whatever the provider returns and may be shared across valves.
    return newInstance(detectorProvider.get());
  }

  public static GrpcConnectionLifecycleValve newInstance(
      IBackgroundAndForegroundDetector detector) {
    return new GrpcConnectionLifecycleValve(detector);
  }
}
