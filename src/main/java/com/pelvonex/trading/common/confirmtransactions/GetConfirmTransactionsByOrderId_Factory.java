/*
 * Supplies GetConfirmTransactionsByOrderId objects to Dagger. Two providers are stored at
 * construction, and each get() pulls a pending orders use case and an orders use case from them
 * and passes both to newInstance. No instance is kept, so every get() returns a new object built
 * from whatever the providers return at that moment.
 */
package com.pelvonex.trading.common.confirmtransactions;

import com.pelvonex.trading.legacy.IOrdersUseCase;
import com.pelvonex.trading.legacy.IPendingOrdersUseCase;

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
public final class GetConfirmTransactionsByOrderId_Factory implements Factory<GetConfirmTransactionsByOrderId> {
  private final Provider<IPendingOrdersUseCase> pendingOrdersUseCaseProvider;

  private final Provider<IOrdersUseCase> ordersUseCaseProvider;

  public GetConfirmTransactionsByOrderId_Factory(Provider<IPendingOrdersUseCase> pendingOrdersUseCaseProvider, Provider<IOrdersUseCase> ordersUseCaseProvider) {
    this.pendingOrdersUseCaseProvider = pendingOrdersUseCaseProvider;
    this.ordersUseCaseProvider = ordersUseCaseProvider;
  }

  @Override
  public GetConfirmTransactionsByOrderId get() {
    // The providers are asked in parameter order, pending orders first, so their creation follows
    // that order on each call.
    return newInstance(pendingOrdersUseCaseProvider.get(), ordersUseCaseProvider.get());
  }

  public static GetConfirmTransactionsByOrderId newInstance(
      IPendingOrdersUseCase pendingOrdersUseCase, IOrdersUseCase ordersUseCase) {
    return new GetConfirmTransactionsByOrderId(pendingOrdersUseCase, ordersUseCase);
  }
}
