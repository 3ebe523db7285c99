/*
 * Implements the view model's assisted-factory interface by handing create's instrument symbol to
 * AddToGroupViewModel_Factory, which supplies every other constructor argument from its providers.
 */
package com.pelvonex.instrumentGroups.ui.addToGroup;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AddToGroupViewModel_IAddToGroupViewModelFactory_Impl implements AddToGroupViewModel.IAddToGroupViewModelFactory {
  private final AddToGroupViewModel_Factory delegateFactory;

  AddToGroupViewModel_IAddToGroupViewModelFactory_Impl(AddToGroupViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddToGroupViewModel create(String instrumentSymbol) {
    return delegateFactory.get(instrumentSymbol);
  }
}
