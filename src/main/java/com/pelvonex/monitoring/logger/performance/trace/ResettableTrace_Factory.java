/*
 * Creates ResettableTrace objects from a Firebase Performance instance and a release flag, both
 * injected, plus a trace name from the caller. create() fetches both dependencies on every call
 * and passes them with the name to newInstance, which calls the constructor.
 */
package com.pelvonex.monitoring.logger.performance.trace;

import com.google.firebase.perf.FirebasePerformance;
import com.pelvonex.utils.buildConfig.IIsRelease;

import dagger.internal.DaggerGenerated;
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
public final class ResettableTrace_Factory {
  private final Provider<FirebasePerformance> performanceProvider;

  private final Provider<IIsRelease> releaseProvider;

  public ResettableTrace_Factory(Provider<FirebasePerformance> performanceProvider,
      Provider<IIsRelease> releaseProvider) {
    this.performanceProvider = performanceProvider;
    this.releaseProvider = releaseProvider;
  }

  public ResettableTrace create(String name) {
    return newInstance(performanceProvider.get(), releaseProvider.get(), name);
  }

  public static ResettableTrace newInstance(FirebasePerformance performance, IIsRelease isRelease,
      String name) {
    // The name is the only value from the caller and comes last in the constructor.
    return new ResettableTrace(performance, isRelease, name);
  }
}
