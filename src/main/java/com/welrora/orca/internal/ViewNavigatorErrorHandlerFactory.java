/*
 * Supplies a DocumentErrorHandler by resolving a ProofOfAddressViewModel on each get() and passing
 * it to DocumentComponentFactory.provideDocumentErrorHandler.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewNavigatorErrorHandlerFactory implements Factory<DocumentErrorHandler> {
  private final DocumentComponentFactory module;

  /**
   * Supplies the ProofOfAddressViewModel, the only input the error handler is built from.
   */
  private final Provider<ProofOfAddressViewModel> viewModelProvider;

  public ViewNavigatorErrorHandlerFactory(DocumentComponentFactory module,
      Provider<ProofOfAddressViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public DocumentErrorHandler get() {
    return provideViewNavigatorErrorHandler(module, viewModelProvider.get());
  }

  public static ViewNavigatorErrorHandlerFactory create(DocumentComponentFactory module,
      Provider<ProofOfAddressViewModel> viewModelProvider) {
    return new ViewNavigatorErrorHandlerFactory(module, viewModelProvider);
  }

  public static DocumentErrorHandler provideViewNavigatorErrorHandler(DocumentComponentFactory instance,
      ProofOfAddressViewModel viewModel) {
    // Named provideViewNavigatorErrorHandler, yet it calls provideDocumentErrorHandler and returns
    // a DocumentErrorHandler; a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentErrorHandler(viewModel));
  }
}
