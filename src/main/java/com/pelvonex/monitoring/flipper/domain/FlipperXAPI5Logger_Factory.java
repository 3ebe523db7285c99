/*
 * Builds FlipperXAPI5Logger objects for Dagger from three providers: a NetworkFlipperPlugin, a
 * Function0 that returns a String, and a TimeProvider. get() pulls one value from each provider
 * and passes them to the static newInstance, which callers outside the graph can also use when
 * they already hold the dependencies.
 */
package com.pelvonex.monitoring.flipper.domain;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import com.pelvonex.utils.android.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlipperXAPI5Logger_Factory implements Factory<FlipperXAPI5Logger> {
  private final Provider<NetworkFlipperPlugin> pluginProvider;

  private final Provider<Function0<String>> functionProvider;

  private final Provider<TimeProvider> timeProviderSource;

  public FlipperXAPI5Logger_Factory(Provider<NetworkFlipperPlugin> pluginProvider,
      Provider<Function0<String>> functionProvider, Provider<TimeProvider> timeProviderSource) {
    this.pluginProvider = pluginProvider;
    this.functionProvider = functionProvider;
    this.timeProviderSource = timeProviderSource;
  }

  @Override
  public FlipperXAPI5Logger get() {
    // All three providers are resolved on every call, so whether two loggers share a plugin or
    // TimeProvider depends on how those providers are scoped, not on this factory.
    return newInstance(pluginProvider.get(), functionProvider.get(), timeProviderSource.get());
  }

  public static FlipperXAPI5Logger newInstance(NetworkFlipperPlugin plugin,
      Function0<String> function, TimeProvider timeProviderSource) {
    return new FlipperXAPI5Logger(plugin, function, timeProviderSource);
  }
}
