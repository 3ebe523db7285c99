/*
 * Abstract holder for one static method that builds an AddressResidencyHandler via
 * AddressModule.createAddressFlowPresenter from eleven collaborators, ending with a
 * CoroutineScope. It has no constructor or get() of its own, so callers use provideScreen
 * directly.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public abstract class ScreenFactory2 implements Factory<AddressResidencyHandler> {
  /**
   * Parameters are passed to createAddressFlowPresenter in this exact order. A CountriesFilterUseCase
   * fills the countryDataSource slot.
   */
  public static AddressResidencyHandler provideScreen(AddressModule module,
      ObservableStateHolder linksProvider, FieldStateMapper fieldStateMapper,
      AddressDetailsCoordinator addressDetailsCoordinator, AddressResidencyAnalytics categoryProvider,
      LabelSorter countriesFilter, CountriesFilterUseCase countryDataSource, CountryValidator countryValidator,
      ErrorPopupPresenter2 errorPopupPresenter, ErrorMapper2 errorPopupStateBuilder,
      ErrorReporter2 errorPopupClicksHandler, CoroutineScope coroutineScope) {
    // A null presenter from the module throws a NullPointerException, so a caller never gets null
    // here.
    return (AddressResidencyHandler) Preconditions.checkNotNullFromProvides(module.createAddressFlowPresenter(linksProvider, fieldStateMapper, addressDetailsCoordinator, categoryProvider, countriesFilter, countryDataSource, countryValidator, errorPopupPresenter, errorPopupStateBuilder, errorPopupClicksHandler, coroutineScope));
  }
}
