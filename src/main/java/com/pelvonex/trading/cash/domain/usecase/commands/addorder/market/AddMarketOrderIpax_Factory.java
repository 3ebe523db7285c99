/*
 * Produces AddMarketOrderIpax objects from an IOrdersInternalInAppUseCase, an
 * ICashAddOrderRepository and a Store. get() resolves the three providers in that order on each
 * call and passes the values to newInstance. No dependency is touched until an instance is
 * requested, and none is cached here.
 */
package com.pelvonex.trading.cash.domain.usecase.commands.addorder.market;

import com.pelvonex.trading.cash.data.repository.addorder.ICashAddOrderRepository;
import com.pelvonex.trading.legacy.IOrdersInternalInAppUseCase;
import com.pelvonex.utils.store.Store;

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
public final class AddMarketOrderIpax_Factory implements Factory<AddMarketOrderIpax> {
  private final Provider<IOrdersInternalInAppUseCase> useCaseProvider;

  private final Provider<ICashAddOrderRepository> repositoryProvider;

  private final Provider<Store> storeProvider;

  // Stores the three providers as given, with no null checks, so a missing one surfaces only as a
  // NullPointerException from get().
  public AddMarketOrderIpax_Factory(Provider<IOrdersInternalInAppUseCase> useCaseProvider, Provider<ICashAddOrderRepository> repositoryProvider, Provider<Store> storeProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AddMarketOrderIpax get() {
    return newInstance(useCaseProvider.get(), repositoryProvider.get(), storeProvider.get());
  }

  public static AddMarketOrderIpax newInstance(IOrdersInternalInAppUseCase useCase,
      ICashAddOrderRepository repository, Store store) {
    return new AddMarketOrderIpax(useCase, repository, store);
  }
}
