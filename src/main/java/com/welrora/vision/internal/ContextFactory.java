/*
 * Returns the Context that the document module config provides, asking the module anew on each
 * get.
 */
package com.welrora.vision.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final DocumentModuleConfig module;

  public ContextFactory(DocumentModuleConfig module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static Context provideContext(DocumentModuleConfig instance) {
    // A null Context from the module ends here with a NullPointerException from the Dagger
    // precondition check.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }

  public static ContextFactory create(DocumentModuleConfig module) {
    return new ContextFactory(module);
  }
}
