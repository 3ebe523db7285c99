/*
 * Builds change-PIN view models from three providers: get pulls a logger, a dispatcher provider
 * and a card use case, then hands them to newInstance, which passes them to the constructor in
 * that order.
 */
package com.pelvonex.eWallet.ui.card.settings.changePin;

import com.pelvonex.eWallet.domain.usecase.card.ICardUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePinViewModel_Factory implements Factory<ChangePinViewModel> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ICardUseCase> cardUseCaseProvider;

  public ChangePinViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ICardUseCase> cardUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.cardUseCaseProvider = cardUseCaseProvider;
  }

  @Override
  public ChangePinViewModel get() {
    // Every call asks each provider again, so whether two view models share one logger or use case
    // depends on how those providers are scoped.
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), cardUseCaseProvider.get());
  }

  /**
   * Static so that code which already holds the three values can build the view model without any
   * providers.
   */
  public static ChangePinViewModel newInstance(ILogger logger, DispatcherProvider dispatcherProvider,
      ICardUseCase cardUseCase) {
    return new ChangePinViewModel(logger, dispatcherProvider, cardUseCase);
  }
}
