/*
 * Supplies the Firebase objects that FirebaseRepository injects. Neither provider is scoped, so
 * each injection receives the default app's remote-config instance and a fresh settings builder.
 */
package com.pelvonex.remoteconfiguration.di

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RemoteConfigurationModule {
  @Provides fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig = Firebase.remoteConfig

  @Provides fun provideFirebaseRemoteConfigSettingsBuilder() = FirebaseRemoteConfigSettings.Builder()

}
