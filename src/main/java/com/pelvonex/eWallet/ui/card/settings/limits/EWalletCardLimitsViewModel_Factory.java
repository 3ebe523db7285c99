/*
 * Creates card-limits view models from injected and caller-given values together. createViewModel
 * takes a logger, a dispatcher provider and a card use case from its providers and adds the cardId
 * and fromChangeLimit passed in at runtime. It does not implement Factory itself;
 * EWalletCardLimitsViewModel_Factory_Impl wraps it to serve the view model's Factory interface.
 */
package com.pelvonex.eWallet.ui.card.settings.limits;

import com.pelvonex.eWallet.domain.usecase.card.ICardUseCase;
import com.pelvonex.eWallet.ui.card.FromChangeLimit;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EWalletCardLimitsViewModel_Factory {
  private final Provider<ILogger> loggerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ICardUseCase> cardUseCaseProvider;

  public EWalletCardLimitsViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ICardUseCase> cardUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.cardUseCaseProvider = cardUseCaseProvider;
  }

  /**
   * Providers are read again on every call, and the two runtime arguments are passed through as
   * given, with no check for a null or empty cardId.
   */
  public EWalletCardLimitsViewModel createViewModel(String cardId, FromChangeLimit fromChangeLimit) {
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), cardUseCaseProvider.get(), cardId, fromChangeLimit);
  }

  public static EWalletCardLimitsViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, ICardUseCase cardUseCase, String cardId,
      FromChangeLimit fromChangeLimit) {
    return new EWalletCardLimitsViewModel(logger, dispatcherProvider, cardUseCase, cardId, fromChangeLimit);
  }
}
