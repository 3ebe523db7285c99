/*
 * Builds an AddFundsUseCase around an IAddFundsRepository. get() resolves the repository from the
 * stored provider on every call and passes it to newInstance, so each call returns a new use case.
 */
package com.pelvonex.retirement.domain.usecase.addFunds;

import com.pelvonex.retirement.data.repository.addFunds.IAddFundsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddFundsUseCase_Factory implements Factory<AddFundsUseCase> {
  private final Provider<IAddFundsRepository> repositoryProvider;

  public AddFundsUseCase_Factory(Provider<IAddFundsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddFundsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * The repositoryProvider parameter holds a resolved repository, not a Provider.
   */
  public static AddFundsUseCase newInstance(IAddFundsRepository repositoryProvider) {
    return new AddFundsUseCase(repositoryProvider);
  }
}
