/*
 * Provides a NetworkFlipperPlugin from FlipperModule.Companion.providesNetworkFlipperPlugin with
 * no inputs, so get() and the static method follow the same path.
 */
package com.pelvonex.monitoring.flipper.di;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlipperModule_Companion_ProvidesNetworkFlipperPluginFactory implements Factory<NetworkFlipperPlugin> {
  @Override
  public NetworkFlipperPlugin get() {
    return providesNetworkFlipperPlugin();
  }

  public static NetworkFlipperPlugin providesNetworkFlipperPlugin() {
    // No scope is recorded, so whether consumers share one plugin instance depends on the module
    // method or an enclosing binding, not on this factory.
    return Preconditions.checkNotNullFromProvides(FlipperModule.Companion.providesNetworkFlipperPlugin());
  }

  private static final class InstanceHolder {
    private static final FlipperModule_Companion_ProvidesNetworkFlipperPluginFactory INSTANCE = new FlipperModule_Companion_ProvidesNetworkFlipperPluginFactory();
  }
}
