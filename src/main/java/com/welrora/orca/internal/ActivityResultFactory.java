/*
 * Dagger factory for WebSdkLauncher. Each get() resolves the ActivityResultRegistry provider again
 * and hands the registry, with the ProductModule, to the static provide method, so no launcher is
 * cached here.
 */
package com.welrora.orca.internal;

import androidx.activity.result.ActivityResultRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityResultFactory implements Factory<WebSdkLauncher> {
  private final ProductModule module;

  /**
   * Resolved on each get() call rather than at construction, so the registry is looked up only
   * when a launcher is requested.
   */
  private final Provider<ActivityResultRegistry> registryProvider;

  public ActivityResultFactory(ProductModule module,
      Provider<ActivityResultRegistry> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public WebSdkLauncher get() {
    return provideWebSdkLauncher(module, registryProvider.get());
  }

  public static ActivityResultFactory create(ProductModule module,
      Provider<ActivityResultRegistry> registryProvider) {
    return new ActivityResultFactory(module, registryProvider);
  }

  /**
   * The registry is passed straight to createWebSdkLauncher, and the result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static WebSdkLauncher provideWebSdkLauncher(ProductModule module, ActivityResultRegistry registry) {
    return Preconditions.checkNotNullFromProvides(module.createWebSdkLauncher(registry));
  }
}
