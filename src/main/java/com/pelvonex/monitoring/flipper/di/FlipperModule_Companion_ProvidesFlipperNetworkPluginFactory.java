/*
 * Provides a FlipperGrpcPlugin from FlipperModule.Companion.providesFlipperNetworkPlugin, which
 * takes no arguments. The method name mentions a network plugin, but the type supplied is
 * FlipperGrpcPlugin.
 */
package com.pelvonex.monitoring.flipper.di;

import com.pelvonex.grpc.FlipperGrpcPlugin;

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
public final class FlipperModule_Companion_ProvidesFlipperNetworkPluginFactory implements Factory<FlipperGrpcPlugin> {
  @Override
  public FlipperGrpcPlugin get() {
    return providesFlipperNetworkPlugin();
  }

  public static FlipperGrpcPlugin providesFlipperNetworkPlugin() {
    // No scope is recorded, so each call asks the module again; a null result raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(FlipperModule.Companion.providesFlipperNetworkPlugin());
  }

  private static final class InstanceHolder {
    private static final FlipperModule_Companion_ProvidesFlipperNetworkPluginFactory INSTANCE = new FlipperModule_Companion_ProvidesFlipperNetworkPluginFactory();
  }
}
