/*
 * Supplies GetConfirmTransactionsByInstrumentId objects to Dagger. The constructor keeps two
 * providers, and each get() call takes one instrument repository and one orders use case from them
 * and hands both to newInstance, which runs the use case's constructor. Nothing is cached here, so
 * every get() returns a new object.
 */
package com.pelvonex.trading.common.confirmtransactions;

import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.trading.legacy.IOrdersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetConfirmTransactionsByInstrumentId_Factory implements Factory<GetConfirmTransactionsByInstrumentId> {
  private final Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private final Provider<IOrdersUseCase> ordersUseCaseProvider;

  public GetConfirmTransactionsByInstrumentId_Factory(Provider<IInstrumentRepository> instrumentRepositoryProvider, Provider<IOrdersUseCase> ordersUseCaseProvider) {
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.ordersUseCaseProvider = ordersUseCaseProvider;
  }

  @Override
  public GetConfirmTransactionsByInstrumentId get() {
    // Java evaluates arguments left to right, so the instrument repository is fetched before the
    // orders use case, matching the constructor's parameter order.
    return newInstance(instrumentRepositoryProvider.get(), ordersUseCaseProvider.get());
  }

  public static GetConfirmTransactionsByInstrumentId newInstance(
      IInstrumentRepository instrumentRepository, IOrdersUseCase ordersUseCase) {
    return new GetConfirmTransactionsByInstrumentId(instrumentRepository, ordersUseCase);
  }
}
