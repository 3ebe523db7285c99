/*
 * Builds a CashOperationsUpdatesUseCase for Dagger from a cash-operations repository provider and
 * an ITimeUtils provider. The constructor keeps the providers. Each get() reads both and passes
 * them through newInstance to the use case's constructor, repository first.
 */
package com.pelvonex.portfolio.cashOperations.domain.usecase;

import com.pelvonex.portfolio.cashOperations.data.repository.ICashOperationsRepository;
import com.pelvonex.portfolio.historyCommon.utils.ITimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CashOperationsUpdatesUseCase_Factory implements Factory<CashOperationsUpdatesUseCase> {
  private final Provider<ICashOperationsRepository> repositoryProvider;

  private final Provider<ITimeUtils> utilsProvider;

  public CashOperationsUpdatesUseCase_Factory(Provider<ICashOperationsRepository> repositoryProvider,
      Provider<ITimeUtils> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public CashOperationsUpdatesUseCase get() {
    return newInstance(repositoryProvider.get(), utilsProvider.get());
  }

  // Static, so code that already holds both dependencies can create the use case without wrapping
  // them in providers; get() is the path that goes through the providers.
  public static CashOperationsUpdatesUseCase newInstance(ICashOperationsRepository repository,
      ITimeUtils utils) {
    return new CashOperationsUpdatesUseCase(repository, utils);
  }
}
