/*
 * Supplies a BiometricPrompt.CryptoObject to the graph. Each get() pulls a
 * BiometricCryptoObjectFactory from its provider and hands it to Module's
 * provideBiometricCryptoObject, whose result must not be null. The static create and provide
 * methods let callers build this factory or run the provision without an instance.
 */
package com.pelvonex.unlock.di;

import androidx.biometric.BiometricPrompt;

import com.pelvonex.unlock.domain.factory.BiometricCryptoObjectFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Module_ProvideBiometricCryptoObjectFactory implements Factory<BiometricPrompt.CryptoObject> {
  private Module module;

  private Provider<BiometricCryptoObjectFactory> biometricCryptoObjectFactoryProvider;

  public Module_ProvideBiometricCryptoObjectFactory(Module module,
      Provider<BiometricCryptoObjectFactory> biometricCryptoObjectFactoryProvider) {
    this.module = module;
    this.biometricCryptoObjectFactoryProvider = biometricCryptoObjectFactoryProvider;
  }

  public static Module_ProvideBiometricCryptoObjectFactory create(Module module,
      Provider<BiometricCryptoObjectFactory> biometricCryptoObjectFactoryProvider) {
    return new Module_ProvideBiometricCryptoObjectFactory(module, biometricCryptoObjectFactoryProvider);
  }

  @Override
  public BiometricPrompt.CryptoObject get() {
    // The factory is looked up again on every get(); whether the same factory comes back depends
    // on that provider's own scoping.
    return provideBiometricCryptoObject(module, biometricCryptoObjectFactoryProvider.get());
  }

  public static BiometricPrompt.CryptoObject provideBiometricCryptoObject(Module instance,
      BiometricCryptoObjectFactory biometricCryptoObjectFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null crypto object never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideBiometricCryptoObject(biometricCryptoObjectFactory));
  }
}
