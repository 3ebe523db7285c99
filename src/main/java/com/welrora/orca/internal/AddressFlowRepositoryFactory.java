/*
 * Hands an Address and a List to AddressModule.createAddressFlowRepository, reached either through
 * get() or through the static provideAddressFlowRepository with ready values.
 */
package com.welrora.orca.internal;

import com.welrora.kyc.Address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Produces an ObservableStateHolder from an Address and a List. Each get() reads both providers
 * again, and nothing is cached.
 */
public final class AddressFlowRepositoryFactory implements Factory<ObservableStateHolder> {
  private final AddressModule module;

  /**
   * Untyped provider: get() casts its value to Address, so a provider of another type fails with
   * ClassCastException only when get() runs.
   */
  private final Provider addressProvider;

  private final Provider listProvider;

  public AddressFlowRepositoryFactory(AddressModule module, Provider addressProvider,
      Provider listProvider) {
    this.module = module;
    this.addressProvider = addressProvider;
    this.listProvider = listProvider;
  }

  public static AddressFlowRepositoryFactory create(AddressModule module, Provider addressProvider,
      Provider listProvider) {
    return new AddressFlowRepositoryFactory(module, addressProvider, listProvider);
  }

  public static ObservableStateHolder provideAddressFlowRepository(AddressModule module,
      Address address, List list) {
    return Preconditions.checkNotNullFromProvides(module.createAddressFlowRepository(address, list));
  }

  @Override
  public ObservableStateHolder get() {
    // The List is passed on without checking its elements, and a null holder from the module
    // throws NullPointerException instead of being returned.
    return provideAddressFlowRepository(module, (Address) addressProvider.get(), (List) listProvider.get());
  }
}
