package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a DocumentErrorHandler from the ErrorModule and a Composer2 resolved at request time.
 */
public final class ProvideDocumentErrorHandlerFactory implements Factory<DocumentErrorHandler> {
  private final ErrorModule module;

  private final Provider<Composer2> composer2Provider;

  public ProvideDocumentErrorHandlerFactory(ErrorModule module, Provider<Composer2> composer2Provider) {
    this.module = module;
    this.composer2Provider = composer2Provider;
  }

  public static DocumentErrorHandler provideDocumentErrorHandler(ErrorModule instance, Composer2 composer2) {
    return Preconditions.d(instance.createErrorHandler(composer2));
  }

  public static ProvideDocumentErrorHandlerFactory create(ErrorModule module,
      Provider<Composer2> composer2Provider) {
    return new ProvideDocumentErrorHandlerFactory(module, composer2Provider);
  }

  @Override
  public DocumentErrorHandler get() {
    // The Composer2 provider is read on every get, so each handler receives whatever instance that
    // provider yields at that moment.
    return provideDocumentErrorHandler(module, composer2Provider.get());
  }
}
