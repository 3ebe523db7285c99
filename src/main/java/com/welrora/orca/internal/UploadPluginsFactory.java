/*
 * Dagger factory for UploadPlugins: get() takes the list from its provider and passes it to the
 * static provide, which calls ScannerUploadModule.provideUploadPlugins and throws instead of
 * returning null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Supplies the UploadPlugins that ScannerUploadModule.provideUploadPlugins builds. Each get() calls
 * the module again.
 */
public final class UploadPluginsFactory implements Factory<UploadPlugins> {
  private final ScannerUploadModule module;

  private final Provider pluginsProvider;

  public UploadPluginsFactory(ScannerUploadModule module, Provider pluginsProvider) {
    this.module = module;
    this.pluginsProvider = pluginsProvider;
  }

  @Override
  public UploadPlugins get() {
    // The cast is to the raw List, so the list's element type is not checked here.
    return provide(this.module, (List) this.pluginsProvider.get());
  }

  public static UploadPluginsFactory create(ScannerUploadModule module, Provider pluginsProvider) {
    return new UploadPluginsFactory(module, pluginsProvider);
  }

  public static UploadPlugins provide(ScannerUploadModule instance, List plugins) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadPlugins(plugins));
  }
}
