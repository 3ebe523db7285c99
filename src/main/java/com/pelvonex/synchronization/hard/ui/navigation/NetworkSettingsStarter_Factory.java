/*
 * Supplies NetworkSettingsStarter instances. get() takes a Context from the stored provider and
 * passes it to newInstance(), which constructs the starter around that context.
 */
package com.pelvonex.synchronization.hard.ui.navigation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkSettingsStarter_Factory implements Factory<NetworkSettingsStarter> {
  private Provider<Context> contextProvider;

  @Override
  public NetworkSettingsStarter get() {
    // The context is resolved on each call, so every starter receives whatever Context the
    // provider returns at that time.
    return newInstance(contextProvider.get());
  }

  public static NetworkSettingsStarter newInstance(Context context) {
    return new NetworkSettingsStarter(context);
  }
}
