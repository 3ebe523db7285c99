/*
 * Provides the FlipperClient. It gathers an Android Context, a NetworkFlipperPlugin and a
 * FlipperGrpcPlugin from providers and delegates to FlipperModule.Companion.provideFlipperClient.
 * The plugins are resolved here rather than inside the module method, so the client receives
 * whichever plugin instances the graph binds. No scope is recorded, so each get() asks the module
 * for a client again.
 */
package com.pelvonex.monitoring.flipper.di;

import android.content.Context;

import com.facebook.flipper.core.FlipperClient;
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import com.pelvonex.grpc.FlipperGrpcPlugin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlipperModule_Companion_ProvideFlipperClientFactory implements Factory<FlipperClient> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkFlipperPlugin> networkFlipperPluginProvider;

  private final Provider<FlipperGrpcPlugin> flipperGrpcPluginProvider;

  public FlipperModule_Companion_ProvideFlipperClientFactory(Provider<Context> contextProvider,
      Provider<NetworkFlipperPlugin> networkFlipperPluginProvider,
      Provider<FlipperGrpcPlugin> flipperGrpcPluginProvider) {
    this.contextProvider = contextProvider;
    this.networkFlipperPluginProvider = networkFlipperPluginProvider;
    this.flipperGrpcPluginProvider = flipperGrpcPluginProvider;
  }

  @Override
  public FlipperClient get() {
    return provideFlipperClient(contextProvider.get(), networkFlipperPluginProvider.get(), flipperGrpcPluginProvider.get());
  }

  public static FlipperClient provideFlipperClient(Context context,
      NetworkFlipperPlugin networkFlipperPlugin, FlipperGrpcPlugin flipperGrpcPlugin) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null client.
    return Preconditions.checkNotNullFromProvides(FlipperModule.Companion.provideFlipperClient(context, networkFlipperPlugin, flipperGrpcPlugin));
  }
}
