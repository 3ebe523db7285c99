/*
 * Creates ePIN view models from a logger, a dispatcher provider and a card use case read from
 * providers, plus a ShowEpinEntryBottomSheet passed at runtime. ShowEpinViewModel_Factory_Impl
 * wraps it to serve ShowEpinViewModel.Factory, which ShowEpinFragment_MembersInjector injects into
 * the fragment.
 */
package com.pelvonex.eWallet.ui.card.settings.showEpin;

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
public final class ShowEpinViewModel_Factory {
  private final Provider<ILogger> loggerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ICardUseCase> cardUseCaseProvider;

  public ShowEpinViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ICardUseCase> cardUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.cardUseCaseProvider = cardUseCaseProvider;
  }

  /**
   * Each call reads every provider again and passes bottomSheet through unchanged as the last
   * constructor argument.
   */
  public ShowEpinViewModel createViewModel(ShowEpinEntryBottomSheet bottomSheet) {
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), cardUseCaseProvider.get(), bottomSheet);
  }

  public static ShowEpinViewModel newInstance(ILogger logger, DispatcherProvider dispatcherProvider,
      ICardUseCase cardUseCase, ShowEpinEntryBottomSheet bottomSheet) {
    return new ShowEpinViewModel(logger, dispatcherProvider, cardUseCase, bottomSheet);
  }
}
