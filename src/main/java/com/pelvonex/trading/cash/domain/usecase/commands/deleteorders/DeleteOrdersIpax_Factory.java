/*
 * Supplies DeleteOrdersIpax instances built from an IOrdersInternalInAppUseCase and the concrete
 * CashManageOrderRepository class, not an interface. get() resolves the use case first, then the
 * repository, and passes both to newInstance, constructing a new object on every call.
 */
package com.pelvonex.trading.cash.domain.usecase.commands.deleteorders;

import com.pelvonex.trading.cash.data.repository.manageorder.CashManageOrderRepository;
import com.pelvonex.trading.legacy.IOrdersInternalInAppUseCase;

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
    "rawtypes"
})
public final class DeleteOrdersIpax_Factory implements Factory<DeleteOrdersIpax> {
  private final Provider<IOrdersInternalInAppUseCase> useCaseProvider;

  private final Provider<CashManageOrderRepository> repositoryProvider;

  // Only keeps the providers, so nothing is resolved until get(). A null provider fails there.
  public DeleteOrdersIpax_Factory(Provider<IOrdersInternalInAppUseCase> useCaseProvider, Provider<CashManageOrderRepository> repositoryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteOrdersIpax get() {
    return newInstance(useCaseProvider.get(), repositoryProvider.get());
  }

  public static DeleteOrdersIpax newInstance(IOrdersInternalInAppUseCase useCase,
      CashManageOrderRepository repository) {
    return new DeleteOrdersIpax(useCase, repository);
  }
}
