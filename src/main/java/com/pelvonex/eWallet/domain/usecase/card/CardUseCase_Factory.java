/*
 * A Dagger factory for CardUseCase. It keeps a Provider of the wallet repository, resolves it on
 * each get call and passes the result to newInstance, which calls the CardUseCase constructor.
 */
package com.pelvonex.eWallet.domain.usecase.card;

import com.pelvonex.eWallet.domain.repository.IEWalletRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardUseCase_Factory implements Factory<CardUseCase> {
  private final Provider<IEWalletRepository> repositoryProvider;

  public CardUseCase_Factory(Provider<IEWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Builds the use case without Dagger when a repository is already at hand.
   */
  public static CardUseCase newInstance(IEWalletRepository repository) {
    return new CardUseCase(repository);
  }
}
