/*
 * Implements the view model's assisted IFactory by forwarding create(values) to
 * InternalTransfersViewModel_Factory.get, which adds the graph dependencies.
 */
package com.pelvonex.internalTransfers.ui.transfers;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class InternalTransfersViewModel_IFactory_Impl implements InternalTransfersViewModel.IFactory {
  private final InternalTransfersViewModel_Factory factory;

  /**
   * Package-private, so only code in this package can wrap a factory.
   */
  InternalTransfersViewModel_IFactory_Impl(InternalTransfersViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public InternalTransfersViewModel create(InternalTransfersValues values) {
    return factory.get(values);
  }
}
