/*
 * Builds ChangeEpinViewModel from a logger, a dispatcher provider and a card use case. create()
 * only stores the three providers; get() reads one value from each and passes them to
 * newInstance(), which calls the constructor, so every get() returns a new view model.
 */
package com.pelvonex.eWallet.ui.card.settings.changeEpin;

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
public final class ChangeEpinViewModel_Factory implements Factory<ChangeEpinViewModel> {
  /**
   * Raw Provider types hold the dependencies, which is why get() casts every value it reads.
   */
  private Provider loggerProvider;

  private Provider dispatcherProvider;

  private Provider cardUseCaseProvider;

  public ChangeEpinViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ICardUseCase> cardUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.cardUseCaseProvider = cardUseCaseProvider;
  }

  public static ChangeEpinViewModel_Factory create(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ICardUseCase> cardUseCaseProvider) {
    return new ChangeEpinViewModel_Factory(loggerProvider, dispatcherProvider, cardUseCaseProvider);
  }

  public static ChangeEpinViewModel newInstance(ILogger logger, DispatcherProvider dispatcherProvider,
      ICardUseCase cardUseCase) {
    return new ChangeEpinViewModel(logger, dispatcherProvider, cardUseCase);
  }

  @Override
  public ChangeEpinViewModel get() {
    // Casts run in constructor order: logger, dispatcher, card use case; a provider yielding the
    // wrong type surfaces here as ClassCastException.
    return newInstance((ILogger) loggerProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (ICardUseCase) cardUseCaseProvider.get());
  }
}
