/*
 * Supplies GrpcServiceErrorNotifier objects built around a Crashlytics reporter. get() fetches the
 * reporter from its provider and passes it to newInstance, which calls the constructor. It has no
 * scope, so every call builds a new notifier.
 */
package com.pelvonex.monitoring.logger.performance.grpc.error;

import com.pelvonex.monitoring.logger.Crashlytics;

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
public final class GrpcServiceErrorNotifier_Factory implements Factory<GrpcServiceErrorNotifier> {
  private final Provider<Crashlytics> crashlyticsProvider;

  public GrpcServiceErrorNotifier_Factory(Provider<Crashlytics> crashlyticsProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public GrpcServiceErrorNotifier get() {
    return newInstance(crashlyticsProvider.get());
  }

  public static GrpcServiceErrorNotifier newInstance(Crashlytics crashlytics) {
    return new GrpcServiceErrorNotifier(crashlytics);
  }
}
