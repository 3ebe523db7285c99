/*
 * Supplies FirebaseCrashlytics to Dagger without dependencies by calling
 * provideFirebaseCrashlytics on the LoggerModule.INSTANCE object. get() and the static method
 * share that path, and checkNotNullFromProvides throws NullPointerException if the module returns
 * null.
 */
package com.pelvonex.monitoring.logger.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggerModule_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  @Override
  public FirebaseCrashlytics get() {
    return provideFirebaseCrashlytics();
  }

  public static FirebaseCrashlytics provideFirebaseCrashlytics() {
    return Preconditions.checkNotNullFromProvides(LoggerModule.INSTANCE.provideFirebaseCrashlytics());
  }

  /**
   * Holder-class idiom: the single factory INSTANCE is created on first access to InstanceHolder,
   * through the JVM's once-only class initialization.
   */
  private static final class InstanceHolder {
    private static final LoggerModule_ProvideFirebaseCrashlyticsFactory INSTANCE = new LoggerModule_ProvideFirebaseCrashlyticsFactory();
  }
}
