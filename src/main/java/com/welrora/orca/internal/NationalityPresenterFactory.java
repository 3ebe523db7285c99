package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public abstract class NationalityPresenterFactory implements Factory<NationalityPresenter> {
  /**
   * Static-only provider. It passes all twelve dependencies to the module unchanged and throws if
   * the presenter is null.
   */
  public static NationalityPresenter provideNationalityPresenter(
      OrcaFlowModule orcaFlowModule, ScanState scanState,
      FieldStateMapper fieldStateMapper, NationalityValidator nationalityValidator,
      CountriesFilter countriesFilter, MessageCallbacks messageCallbacks,
      FlowAnalytics flowAnalytics, CoroutineScope coroutineScope,
      ErrorPopupPresenter2 errorPopupPresenter, Analytics analytics,
      PersonalDetailsCoordinator personalDetailsCoordinator,
      ViewCompletionHandler viewCompletionHandler, PopupHandler popupHandler) {
    return Preconditions.checkNotNullFromProvides(orcaFlowModule.createNationalityPresenter(scanState, fieldStateMapper, nationalityValidator, countriesFilter, messageCallbacks, flowAnalytics, coroutineScope, errorPopupPresenter, analytics, personalDetailsCoordinator, viewCompletionHandler, popupHandler));
  }
}
