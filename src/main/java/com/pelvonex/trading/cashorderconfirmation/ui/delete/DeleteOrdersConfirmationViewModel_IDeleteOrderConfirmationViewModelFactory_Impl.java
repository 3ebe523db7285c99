/*
 * Implements the view model's nested factory interface by passing the executor and id set straight
 * to the generated view model factory, which adds the graph-supplied dependencies. This is the
 * type the fragment's injected viewModelFactory field is declared with.
 */
package com.pelvonex.trading.cashorderconfirmation.ui.delete;

import com.pelvonex.backend.ipax.IpaxExecutor;

import dagger.internal.DaggerGenerated;

import java.util.Set;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteOrdersConfirmationViewModel_IDeleteOrderConfirmationViewModelFactory_Impl implements DeleteOrdersConfirmationViewModel.IDeleteOrderConfirmationViewModelFactory {
  private DeleteOrdersConfirmationViewModel_Factory delegateFactory;

  public DeleteOrdersConfirmationViewModel_IDeleteOrderConfirmationViewModelFactory_Impl(
      DeleteOrdersConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeleteOrdersConfirmationViewModel create(IpaxExecutor ipaxExecutor, Set set) {
    // The raw set is forwarded unchanged, and each call yields a new view model.
    return delegateFactory.get(ipaxExecutor, set);
  }
}
