/*
 * Supplies a FirebaseRemoteConfigSettings.Builder to Dagger by delegating to
 * RemoteConfigurationModule's INSTANCE. The binding is unscoped and the factory has no fields, so
 * get() simply forwards to the static method.
 */
package com.pelvonex.remoteconfiguration.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigurationModule_ProvideFirebaseRemoteConfigSettingsBuilderFactory implements Factory<FirebaseRemoteConfigSettings.Builder> {
  @Override
  public FirebaseRemoteConfigSettings.Builder get() {
    return provideFirebaseRemoteConfigSettingsBuilder();
  }

  /**
   * Each call asks the module again, so whether callers share a builder depends on
   * provideFirebaseRemoteConfigSettingsBuilder.
   */
  public static FirebaseRemoteConfigSettings.Builder provideFirebaseRemoteConfigSettingsBuilder() {
    // A null result from the module throws at this point, so no consumer ever receives a null
    // builder.
    return Preconditions.checkNotNullFromProvides(RemoteConfigurationModule.INSTANCE.provideFirebaseRemoteConfigSettingsBuilder());
  }

  /**
   * Holds one instance of this stateless factory, created lazily when the holder class is first
   * loaded.
   */
  private static final class InstanceHolder {
    private static final RemoteConfigurationModule_ProvideFirebaseRemoteConfigSettingsBuilderFactory INSTANCE = new RemoteConfigurationModule_ProvideFirebaseRemoteConfigSettingsBuilderFactory();
  }
}
