/*
 * Supplies GetConfirmTransactionsByPositionId objects to Dagger. The constructor stores an open
 * positions use case provider and an orders use case provider, and get() pulls one value from each
 * and forwards them to newInstance, which calls the use case's constructor. The factory keeps no
 * built object, so repeated get() calls give separate instances.
 */
package com.pelvonex.trading.common.confirmtransactions;

import com.pelvonex.trading.legacy.IOrdersUseCase;
import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase;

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
public final class GetConfirmTransactionsByPositionId_Factory implements Factory<GetConfirmTransactionsByPositionId> {
  private final Provider<IOpenPositionsUseCase> openPositionsUseCaseProvider;

  private final Provider<IOrdersUseCase> ordersUseCaseProvider;

  public GetConfirmTransactionsByPositionId_Factory(Provider<IOpenPositionsUseCase> openPositionsUseCaseProvider, Provider<IOrdersUseCase> ordersUseCaseProvider) {
    this.openPositionsUseCaseProvider = openPositionsUseCaseProvider;
    this.ordersUseCaseProvider = ordersUseCaseProvider;
  }

  @Override
  public GetConfirmTransactionsByPositionId get() {
    return newInstance(openPositionsUseCaseProvider.get(), ordersUseCaseProvider.get());
  }

  // Static and provider-free, so code that already holds both dependencies can build the use case
  // directly, bypassing the providers.
  public static GetConfirmTransactionsByPositionId newInstance(
      IOpenPositionsUseCase openPositionsUseCase, IOrdersUseCase ordersUseCase) {
    return new GetConfirmTransactionsByPositionId(openPositionsUseCase, ordersUseCase);
  }
}
