package com.pelvonex.ixsafen.ui.document;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class IxsafenDocumentViewModel_Factory_Impl implements IxsafenDocumentViewModel.Factory {
  private IxsafenDocumentViewModel_Factory delegateFactory;

  @Override
  public IxsafenDocumentViewModel create(String params) {
    // Passes params straight through as the view model key.
    return delegateFactory.get(params);
  }
}
