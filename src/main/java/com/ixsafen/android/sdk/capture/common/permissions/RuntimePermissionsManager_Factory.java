/*
 * Supplies RuntimePermissionsManager to Dagger from two providers, one for the Context and one for
 * SharedPreferencesDataSource. The static create and newInstance let callers build the factory, or
 * the manager itself, without an instance at hand.
 */
package com.ixsafen.android.sdk.capture.common.permissions;

import android.content.Context;
import com.ixsafen.android.sdk.capture.common.preferences.SharedPreferencesDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RuntimePermissionsManager_Factory implements Factory<RuntimePermissionsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesDataSource> preferencesProvider;

  public RuntimePermissionsManager_Factory(Provider<Context> contextProvider, Provider<SharedPreferencesDataSource> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RuntimePermissionsManager get() {
    // Each call reads both providers, the context first, and returns a new manager; nothing is
    // kept between calls.
    return newInstance(contextProvider.get(), preferencesProvider.get());
  }

  /**
   * The providers are only stored here; neither is called until get.
   */
  public static RuntimePermissionsManager_Factory create(Provider<Context> contextProvider, Provider<SharedPreferencesDataSource> preferencesProvider) {
    return new RuntimePermissionsManager_Factory(contextProvider, preferencesProvider);
  }

  public static RuntimePermissionsManager newInstance(Context context, SharedPreferencesDataSource preferences) {
    return new RuntimePermissionsManager(context, preferences);
  }
}
