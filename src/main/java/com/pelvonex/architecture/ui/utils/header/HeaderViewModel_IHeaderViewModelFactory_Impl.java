/*
 * Implements IHeaderViewModelFactory by forwarding each create call, with its backTo value
 * unchanged, to the wrapped HeaderViewModel_Factory, which supplies the remaining dependencies.
 */
package com.pelvonex.architecture.ui.utils.header;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class HeaderViewModel_IHeaderViewModelFactory_Impl implements HeaderViewModel.IHeaderViewModelFactory {
  private HeaderViewModel_Factory factory;

  public HeaderViewModel_IHeaderViewModelFactory_Impl(HeaderViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public HeaderViewModel create(String backTo) {
    return factory.create(backTo);
  }
}
