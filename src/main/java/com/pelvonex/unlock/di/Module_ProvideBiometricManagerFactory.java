/*
 * Supplies a BiometricManager that Module builds from a Context. Each get() reads the context
 * provider and passes the result to provideBiometricManager.
 */
package com.pelvonex.unlock.di;

import android.content.Context;

import androidx.biometric.BiometricManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier entry records that the Context dependency is the one qualified as the application
 * context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class Module_ProvideBiometricManagerFactory implements Factory<BiometricManager> {
  private Module module;

  private Provider<Context> contextProvider;

  public Module_ProvideBiometricManagerFactory(Module module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricManager get() {
    return provideBiometricManager(module, contextProvider.get());
  }

  public static BiometricManager provideBiometricManager(Module instance, Context context) {
    // A null return from the module method fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBiometricManager(context));
  }
}
