/*
 * Implements the view model's declared Factory by passing the params string straight to
 * IxsafenDocumentViewModel_Factory.get, which builds the view model.
 */
package com.pelvonex.ixsafen.ui.document;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class IxsafenDocumentViewModel_Factory_Impl implements IxsafenDocumentViewModel.Factory {
  private IxsafenDocumentViewModel_Factory delegateFactory;

  IxsafenDocumentViewModel_Factory_Impl(IxsafenDocumentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IxsafenDocumentViewModel create(String params) {
    return delegateFactory.get(params);
  }
}
