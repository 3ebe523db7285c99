/*
 * Holds only the static provideNationalityPresenter. It passes its twelve dependencies, in the
 * order given, to OrcaFlowModule.providePresenterCoordinator and returns the NationalityPresenter
 * built there. The class is abstract and is not instantiated itself, so callers supply every
 * argument directly. A null result throws NullPointerException from checkNotNullFromProvides.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public abstract class NationalityPresenterFactory implements Factory<NationalityPresenter> {
  public static NationalityPresenter provideNationalityPresenter(
      OrcaFlowModule orcaFlowModule, ScanState repository,
      FieldStateMapper fieldStateMapper, NationalityValidator nationalityValidator,
      LabelSorter countriesFilter, CountriesFilterUseCase filterCountriesUseCase,
      NationalityAnalytics nationalityAnalytics, CoroutineScope coroutineScope,
      ErrorPopupPresenter2 errorPopupPresenter, ErrorPopupAnalytics errorPopupAnalytics,
      PersonalDetailsCoordinator personalDetailsCoordinator,
      ViewCompletionHandler viewCompletionHandler, PopupHandler popupHandler) {
    return Preconditions.checkNotNullFromProvides(orcaFlowModule.providePresenterCoordinator(repository, fieldStateMapper, nationalityValidator, countriesFilter, filterCountriesUseCase, nationalityAnalytics, coroutineScope, errorPopupPresenter, errorPopupAnalytics, personalDetailsCoordinator, viewCompletionHandler, popupHandler));
  }
}
