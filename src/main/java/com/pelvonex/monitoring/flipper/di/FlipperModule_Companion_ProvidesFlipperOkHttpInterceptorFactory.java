/*
 * Provides an OkHttp Interceptor by fetching the NetworkFlipperPlugin from its provider and
 * passing it to FlipperModule.Companion.providesFlipperOkHttpInterceptor. The plugin arrives
 * through injection, so it is whatever instance the graph binds for NetworkFlipperPlugin.
 */
package com.pelvonex.monitoring.flipper.di;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlipperModule_Companion_ProvidesFlipperOkHttpInterceptorFactory implements Factory<Interceptor> {
  private final Provider<NetworkFlipperPlugin> pluginProvider;

  public FlipperModule_Companion_ProvidesFlipperOkHttpInterceptorFactory(
      Provider<NetworkFlipperPlugin> pluginProvider) {
    this.pluginProvider = pluginProvider;
  }

  @Override
  public Interceptor get() {
    return providesFlipperOkHttpInterceptor(pluginProvider.get());
  }

  public static Interceptor providesFlipperOkHttpInterceptor(NetworkFlipperPlugin plugin) {
    // A null from the module method triggers a NullPointerException via checkNotNullFromProvides.
    // With no scope recorded, each get() may produce a new interceptor.
    return Preconditions.checkNotNullFromProvides(FlipperModule.Companion.providesFlipperOkHttpInterceptor(plugin));
  }
}
