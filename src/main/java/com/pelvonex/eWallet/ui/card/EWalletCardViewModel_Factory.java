/*
 * Builds EWalletCardViewModel from five dependencies: a logger, a dispatcher provider, card and
 * transaction use cases and a feature-flag use case. create() wraps the five providers in a
 * factory, get() draws one value from each provider and passes them to newInstance(), and
 * newInstance() calls the constructor directly for callers that already hold the values. Each
 * get() call constructs a new view model.
 */
package com.pelvonex.eWallet.ui.card;

import com.pelvonex.eWallet.domain.usecase.card.ICardUseCase;
import com.pelvonex.eWallet.domain.usecase.transactions.ITransactionsUseCase;
import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase;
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
public final class EWalletCardViewModel_Factory implements Factory<EWalletCardViewModel> {
  /**
   * The providers are held as raw types, so get() casts each value back to the type its
   * constructor parameter declared.
   */
  private Provider loggerProvider;

  private Provider dispatcherProvider;

  private Provider cardUseCaseProvider;

  private Provider transactionsUseCaseProvider;

  private Provider featureFlagsProviderUseCaseProvider;

  public EWalletCardViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ICardUseCase> cardUseCaseProvider,
      Provider<ITransactionsUseCase> transactionsUseCaseProvider,
      Provider<IFeatureFlagsProviderUseCase> featureFlagsProviderUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.cardUseCaseProvider = cardUseCaseProvider;
    this.transactionsUseCaseProvider = transactionsUseCaseProvider;
    this.featureFlagsProviderUseCaseProvider = featureFlagsProviderUseCaseProvider;
  }

  public static EWalletCardViewModel_Factory create(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ICardUseCase> cardUseCaseProvider,
      Provider<ITransactionsUseCase> transactionsUseCaseProvider,
      Provider<IFeatureFlagsProviderUseCase> featureFlagsProviderUseCaseProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new EWalletCardViewModel_Factory(loggerProvider, dispatcherProvider, cardUseCaseProvider, transactionsUseCaseProvider, featureFlagsProviderUseCaseProvider);
  }

  public static EWalletCardViewModel newInstance(ILogger logger, DispatcherProvider dispatcherProvider,
      ICardUseCase cardUseCase, ITransactionsUseCase transactionsUseCase,
      IFeatureFlagsProviderUseCase featureFlagsProviderUseCase) {
    return new EWalletCardViewModel(logger, dispatcherProvider, cardUseCase, transactionsUseCase, featureFlagsProviderUseCase);
  }

  @Override
  public EWalletCardViewModel get() {
    // Arguments are drawn in constructor order (logger, dispatcher, card, transactions, flags);
    // since the fields are raw, a provider yielding the wrong type fails here at run time with
    // ClassCastException rather than at compile time.
    return newInstance((ILogger) loggerProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (ICardUseCase) cardUseCaseProvider.get(), (ITransactionsUseCase) transactionsUseCaseProvider.get(), (IFeatureFlagsProviderUseCase) featureFlagsProviderUseCaseProvider.get());
  }
}
