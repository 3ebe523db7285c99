/*
 * Passes a view navigator and a Guava Optional handler to ErrorModule.createStoreLoader and
 * null-checks the result.
 */
package com.welrora.orca.internal;

import com.google.common.base.Optional;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static-only provider of the post-processing error popup's clicks handler.
 */
public abstract class StoreLoaderFactory implements Factory<ErrorReporter2> {
  /**
   * The Optional is raw and passed on unchanged, so its content type is not checked here.
   */
  public static ErrorReporter2 provideStoreLoader(ErrorModule module, Observer2 viewNavigator, Optional handler) {
    return Preconditions.checkNotNullFromProvides(module.createStoreLoader(viewNavigator, handler));
  }
}
