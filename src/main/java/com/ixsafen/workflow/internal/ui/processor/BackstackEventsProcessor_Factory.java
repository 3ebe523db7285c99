/*
 * Supplies BackstackEventsProcessor to dependency injection from a remote config provider and a
 * navigator provider, and resolves both only when get() runs. create() wraps providers in a new
 * factory, while newInstance() takes ready values.
 */
package com.ixsafen.workflow.internal.ui.processor;

import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig;
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackstackEventsProcessor_Factory implements Factory<BackstackEventsProcessor> {
  private final Provider<IxsafenRemoteConfig> remoteConfigProvider;

  private final Provider<Navigator> navigatorProvider;

  public BackstackEventsProcessor_Factory(Provider<IxsafenRemoteConfig> remoteConfigProvider, Provider<Navigator> navigatorProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public BackstackEventsProcessor get() {
    // Each call resolves both providers and builds a new processor; nothing here caches it.
    return newInstance(remoteConfigProvider.get(), navigatorProvider.get());
  }

  public static BackstackEventsProcessor_Factory create(Provider<IxsafenRemoteConfig> remoteConfigProvider, Provider<Navigator> navigatorProvider) {
    return new BackstackEventsProcessor_Factory(remoteConfigProvider, navigatorProvider);
  }

  public static BackstackEventsProcessor newInstance(IxsafenRemoteConfig remoteConfig, Navigator navigator) {
    // The two parameter types differ, so swapping them in the constructor fails to compile here.
    return new BackstackEventsProcessor(remoteConfig, navigator);
  }
}
