/*
 * Produces an EffectHandler for Dagger by passing a CoroutineScope from its provider to
 * PresentationModule.createEffectHandler on each get(). The same EffectHandler type is one of the
 * inputs PresentationModulePopupHandlerFactory takes.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class EffectHandlerFactory implements Factory<EffectHandler> {
  private final PresentationModule module;

  /**
   * Queried once per get(); which scope it yields is decided by the graph.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public EffectHandlerFactory(PresentationModule module, Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public EffectHandler get() {
    return provideEffectHandler(module, scopeProvider.get());
  }

  public static EffectHandlerFactory create(PresentationModule module,
      Provider<CoroutineScope> scopeProvider) {
    return new EffectHandlerFactory(module, scopeProvider);
  }

  public static EffectHandler provideEffectHandler(PresentationModule instance, CoroutineScope scope) {
    // Throws NullPointerException if createEffectHandler returns null.
    return Preconditions.checkNotNullFromProvides(instance.createEffectHandler(scope));
  }
}
