/*
 * Provides a gRPC ClientInterceptor by taking the FlipperGrpcPlugin from its provider and passing
 * it to FlipperModule.Companion.providesFlipperGrpcInterceptor. No scope is recorded, so every
 * get() obtains the interceptor again from whatever plugin the provider yields.
 */
package com.pelvonex.monitoring.flipper.di;

import com.pelvonex.grpc.FlipperGrpcPlugin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.grpc.ClientInterceptor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlipperModule_Companion_ProvidesFlipperGrpcInterceptorFactory implements Factory<ClientInterceptor> {
  private final Provider<FlipperGrpcPlugin> pluginProvider;

  public FlipperModule_Companion_ProvidesFlipperGrpcInterceptorFactory(
      Provider<FlipperGrpcPlugin> pluginProvider) {
    this.pluginProvider = pluginProvider;
  }

  @Override
  public ClientInterceptor get() {
    return providesFlipperGrpcInterceptor(pluginProvider.get());
  }

  public static ClientInterceptor providesFlipperGrpcInterceptor(FlipperGrpcPlugin plugin) {
    // A null return from the module method raises a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(FlipperModule.Companion.providesFlipperGrpcInterceptor(plugin));
  }
}
