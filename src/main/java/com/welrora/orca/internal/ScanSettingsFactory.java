/*
 * Adapts DataModule.createCompletionHandler to an injection factory with no dependencies; get()
 * and the static provideCompletionHandler both go to the module.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the selfie scan's ViewCompletionHandler from DataModule. Nothing is cached here.
 */
public final class ScanSettingsFactory implements Factory<ViewCompletionHandler> {
  private final DataModule module;

  public ScanSettingsFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ViewCompletionHandler get() {
    return provideCompletionHandler(module);
  }

  public static ScanSettingsFactory create(DataModule module) {
    return new ScanSettingsFactory(module);
  }

  public static ViewCompletionHandler provideCompletionHandler(DataModule instance) {
    // A null handler from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.createCompletionHandler());
  }
}
