/*
 * Builds FirebaseRepository for Dagger from a FirebaseRemoteConfig and a settings builder. get()
 * resolves both from the stored providers and hands them to newInstance, which calls the
 * constructor. The factory holds only these two providers.
 */
package com.pelvonex.remoteconfiguration.data;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope tells the component to cache this binding, but get() on its own still
 * constructs a new repository each time it runs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseRepository_Factory implements Factory<FirebaseRepository> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Supplies a FirebaseRemoteConfigSettings.Builder rather than finished settings, so the
   * repository receives a builder it can still configure.
   */
  private final Provider<FirebaseRemoteConfigSettings.Builder> remoteConfigSettingsBuilderProvider;

  public FirebaseRepository_Factory(Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<FirebaseRemoteConfigSettings.Builder> remoteConfigSettingsBuilderProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.remoteConfigSettingsBuilderProvider = remoteConfigSettingsBuilderProvider;
  }

  @Override
  public FirebaseRepository get() {
    // The config is resolved before the builder, matching the constructor's parameter order.
    return newInstance(firebaseRemoteConfigProvider.get(), remoteConfigSettingsBuilderProvider.get());
  }

  public static FirebaseRepository newInstance(FirebaseRemoteConfig firebaseRemoteConfig,
      FirebaseRemoteConfigSettings.Builder remoteConfigSettingsBuilder) {
    return new FirebaseRepository(firebaseRemoteConfig, remoteConfigSettingsBuilder);
  }
}
