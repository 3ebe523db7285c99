/*
 * Supplies FirebaseRemoteConfig to Dagger by delegating to the provideFirebaseRemoteConfig method
 * on RemoteConfigurationModule's INSTANCE. The factory has no dependencies and no fields, so get()
 * and the static method give the same result.
 */
package com.pelvonex.remoteconfiguration.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigurationModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig();
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig() {
    // checkNotNullFromProvides throws if the module returns null, so a missing config fails here
    // at injection time rather than later when it is used.
    return Preconditions.checkNotNullFromProvides(RemoteConfigurationModule.INSTANCE.provideFirebaseRemoteConfig());
  }

  /**
   * Holds one shared instance of this stateless factory, created when the holder class is first
   * loaded.
   */
  private static final class InstanceHolder {
    private static final RemoteConfigurationModule_ProvideFirebaseRemoteConfigFactory INSTANCE = new RemoteConfigurationModule_ProvideFirebaseRemoteConfigFactory();
  }
}
