/*
 * Builds EWalletCardSettingsViewModel from a mix of injected and caller-supplied values: the
 * logger, dispatcher provider, card use case and ChangeCardLimits come from providers, while the
 * card and account tokens are passed to create() at run time. It implements no Factory interface,
 * since it cannot build a view model without the two tokens;
 * EWalletCardSettingsViewModel_Factory_Impl forwards to it.
 */
package com.pelvonex.eWallet.ui.card.settings;

import com.pelvonex.eWallet.domain.model.limits.ChangeCardLimits;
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
public final class EWalletCardSettingsViewModel_Factory {
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ICardUseCase> cardUseCaseProvider;

  private Provider<ChangeCardLimits> changeCardLimitsProvider;

  public EWalletCardSettingsViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ICardUseCase> cardUseCaseProvider,
      Provider<ChangeCardLimits> changeCardLimitsProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.cardUseCaseProvider = cardUseCaseProvider;
    this.changeCardLimitsProvider = changeCardLimitsProvider;
  }

  public static EWalletCardSettingsViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, String cardToken, String accountToken,
      ICardUseCase cardUseCase, ChangeCardLimits changeCardLimits) {
    return new EWalletCardSettingsViewModel(logger, dispatcherProvider, cardToken, accountToken, cardUseCase, changeCardLimits);
  }

  public EWalletCardSettingsViewModel create(String cardToken, String accountToken) {
    // Tokens go third and fourth to match the constructor: create("c1", "a1") builds with logger,
    // dispatcher, "c1", "a1", card use case, limits; every provider is read anew on each call.
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), cardToken, accountToken, cardUseCaseProvider.get(), changeCardLimitsProvider.get());
  }
}
