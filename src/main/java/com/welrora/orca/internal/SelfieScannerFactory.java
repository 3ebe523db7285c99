/*
 * Dagger factory that builds a SelfieScanner from an Android Context. Each get() resolves the
 * context again and asks DependencyModule for a scanner, with no caching.
 */
package com.welrora.orca.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfieScannerFactory implements Factory<SelfieScanner> {
  private final DependencyModule module;

  private final Provider<Context> contextProvider;

  public SelfieScannerFactory(DependencyModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelfieScanner get() {
    return provideSelfieScanner(module, contextProvider.get());
  }

  public static SelfieScannerFactory create(DependencyModule module,
      Provider<Context> contextProvider) {
    return new SelfieScannerFactory(module, contextProvider);
  }

  public static SelfieScanner provideSelfieScanner(DependencyModule module, Context context) {
    // A null scanner from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideSelfieScanner(context));
  }
}
