/*
 * Supplies FirebaseInstallations to Dagger without dependencies by calling
 * provideFirebaseInstallations on the LoggerModule.INSTANCE object. get() and the static method
 * share that path, and checkNotNullFromProvides throws NullPointerException if the module returns
 * null.
 */
package com.pelvonex.monitoring.logger.di;

import com.google.firebase.installations.FirebaseInstallations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggerModule_ProvideFirebaseInstallationsFactory implements Factory<FirebaseInstallations> {
  @Override
  public FirebaseInstallations get() {
    return provideFirebaseInstallations();
  }

  public static FirebaseInstallations provideFirebaseInstallations() {
    return Preconditions.checkNotNullFromProvides(LoggerModule.INSTANCE.provideFirebaseInstallations());
  }

  /**
   * Holder-class idiom: the single factory INSTANCE is created on first access to InstanceHolder,
   * through the JVM's once-only class initialization.
   */
  private static final class InstanceHolder {
    private static final LoggerModule_ProvideFirebaseInstallationsFactory INSTANCE = new LoggerModule_ProvideFirebaseInstallationsFactory();
  }
}
