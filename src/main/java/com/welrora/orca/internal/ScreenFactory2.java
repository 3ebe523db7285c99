package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

/**
 * Abstract, with only a static method, so it is never instantiated.
 */
public abstract class ScreenFactory2 implements Factory<AddressResidencyHandler> {
  /**
   * Parameters are passed to createAddressFlowPresenter in this exact order. A MessageCallbacks
   * fills the countryDataSource slot.
   */
  public static AddressResidencyHandler provideScreen(AddressModule module,
      instructionLinksProvider linksProvider, FieldStateMapper fieldStateMapper,
      AddressDetailsCoordinator addressDetailsCoordinator, searchCategoryProvider categoryProvider,
      CountriesFilter countriesFilter, MessageCallbacks countryDataSource, CountryValidator countryValidator,
      CoroutineScope coroutineScope) {
    return (AddressResidencyHandler) Preconditions.d(module.createAddressFlowPresenter(linksProvider, fieldStateMapper, addressDetailsCoordinator, categoryProvider, countriesFilter, countryDataSource, countryValidator, coroutineScope));
  }
}
