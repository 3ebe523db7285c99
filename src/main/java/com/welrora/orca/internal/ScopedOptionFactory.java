/*
 * Dagger Factory over a raw Optional: get resolves handlerProvider, and the static provide method
 * passes the value through ScopeModule.createScopedOption, which returns it unchanged.
 */
package com.welrora.orca.internal;

import com.google.common.base.Optional;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The step confirmation handler that replaces the default one, if any.
 */
public final class ScopedOptionFactory implements Factory<Optional> {
  private final ScopeModule module;
  private final Provider<Optional> handlerProvider;

  public ScopedOptionFactory(ScopeModule module, Provider<Optional> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public Optional get() {
    return provideScopedOption(module, handlerProvider.get());
  }

  public static ScopedOptionFactory create(ScopeModule module, Provider<Optional> handlerProvider) {
    return new ScopedOptionFactory(module, handlerProvider);
  }

  public static Optional provideScopedOption(ScopeModule module, Optional handler) {
    // The null check applies to the Optional itself, so an absent Optional passes while a null one
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createScopedOption(handler));
  }
}
