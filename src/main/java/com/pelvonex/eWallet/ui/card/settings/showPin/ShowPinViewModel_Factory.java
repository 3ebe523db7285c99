/*
 * Builds show-PIN view models from three graph dependencies plus a sheet the caller supplies. get
 * pulls the logger, dispatcher source and card use case from their providers and passes them, with
 * the sheet, to newInstance.
 */
package com.pelvonex.eWallet.ui.card.settings.showPin;

import com.pelvonex.eWallet.domain.usecase.card.ICardUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShowPinViewModel_Factory {
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ICardUseCase> useCaseProvider;

  /**
   * The sheet is not resolved from the graph; it goes through unchanged as the constructor's last
   * argument, and each call yields a new view model.
   */
  public ShowPinViewModel get(ShowPinEntryBottomSheet fragment) {
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), useCaseProvider.get(), fragment);
  }

  public static ShowPinViewModel newInstance(ILogger logger, DispatcherProvider dispatcherProvider,
      ICardUseCase useCase, ShowPinEntryBottomSheet fragment) {
    return new ShowPinViewModel(logger, dispatcherProvider, useCase, fragment);
  }
}
