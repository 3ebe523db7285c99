/*
 * Wraps one module call for dependency injection. get() asks the Context provider anew on each
 * call, then delegates to the static provideItemLoader, which callers that already hold a Context
 * may use directly.
 */
package com.welrora.orca.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds an PdfRendererApi from OrcaModule.createContextRenderer with an Android Context.
 */
public final class ContextFactory implements Factory<PdfRendererApi> {
  private final OrcaModule module;

  private final Provider<Context> contextProvider;

  public ContextFactory(OrcaModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PdfRendererApi get() {
    return provideItemLoader(module, contextProvider.get());
  }

  public static ContextFactory create(OrcaModule module, Provider<Context> contextProvider) {
    return new ContextFactory(module, contextProvider);
  }

  public static PdfRendererApi provideItemLoader(OrcaModule module, Context context) {
    // A null result from the module fails here with a NullPointerException instead of being
    // returned.
    return (PdfRendererApi) Preconditions.checkNotNullFromProvides(module.createContextRenderer(context));
  }
}
