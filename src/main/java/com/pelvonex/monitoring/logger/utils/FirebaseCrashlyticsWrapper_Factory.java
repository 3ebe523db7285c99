/*
 * Builds FirebaseCrashlyticsWrapper instances for dependency injection. create stores a provider,
 * and get() wraps it in a DoubleCheck lazy before handing it to newInstance, which calls the
 * constructor.
 */
package com.pelvonex.monitoring.logger.utils;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class FirebaseCrashlyticsWrapper_Factory implements Factory<FirebaseCrashlyticsWrapper> {
  private Provider crashlyticsLazyProvider;

  public FirebaseCrashlyticsWrapper_Factory(Provider crashlyticsLazyProvider) {
    this.crashlyticsLazyProvider = crashlyticsLazyProvider;
  }

  public static FirebaseCrashlyticsWrapper_Factory create(Provider crashlyticsLazyProvider) {
    return new FirebaseCrashlyticsWrapper_Factory(crashlyticsLazyProvider);
  }

  @Override
  public FirebaseCrashlyticsWrapper get() {
    // DoubleCheck.lazy delays calling the provider until the wrapper first asks for the value,
    // then caches that result, so building the wrapper does not build its dependency.
    return newInstance(DoubleCheck.lazy(crashlyticsLazyProvider));
  }

  public static FirebaseCrashlyticsWrapper newInstance(
      Lazy crashlyticsLazy) {
    return new FirebaseCrashlyticsWrapper(crashlyticsLazy);
  }
}
