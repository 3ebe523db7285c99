package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a DocumentErrorHandler from the DocumentComponentFactory and a ProofOfAddressViewModel resolved at request time.
 */
public final class ProvideDocumentErrorHandlerFactory implements Factory<DocumentErrorHandler> {
  private final DocumentComponentFactory module;

  private final Provider<ProofOfAddressViewModel> composer2Provider;

  public ProvideDocumentErrorHandlerFactory(DocumentComponentFactory module, Provider<ProofOfAddressViewModel> composer2Provider) {
    this.module = module;
    this.composer2Provider = composer2Provider;
  }

  public static DocumentErrorHandler provideDocumentErrorHandler(DocumentComponentFactory instance, ProofOfAddressViewModel composer2) {
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentErrorHandler(composer2));
  }

  public static ProvideDocumentErrorHandlerFactory create(DocumentComponentFactory module,
      Provider<ProofOfAddressViewModel> composer2Provider) {
    return new ProvideDocumentErrorHandlerFactory(module, composer2Provider);
  }

  @Override
  public DocumentErrorHandler get() {
    // The ProofOfAddressViewModel provider is read on every get, so each handler receives whatever instance that
    // provider yields at that moment.
    return provideDocumentErrorHandler(module, composer2Provider.get());
  }
}
