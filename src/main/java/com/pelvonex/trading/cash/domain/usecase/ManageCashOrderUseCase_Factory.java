/*
 * Creates ManageCashOrderUseCase instances from two providers, a delete-orders confirmation
 * redirect and an internal error handler. get() resolves both, the delete redirect first, and
 * passes them to newInstance. Nothing is cached, so every get() constructs a new use case.
 */
package com.pelvonex.trading.cash.domain.usecase;

import com.pelvonex.trading.cashorderconfirmation.navigation.usecase.deleteorders.IRedirectToConfirmationDeleteOrders;
import com.pelvonex.trading.common.IHandleInternalError;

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
public final class ManageCashOrderUseCase_Factory implements Factory<ManageCashOrderUseCase> {
  private final Provider<IRedirectToConfirmationDeleteOrders> deleteOrdersProvider;

  private final Provider<IHandleInternalError> errorHandlerProvider;

  // Only stores the providers, with neither resolved here. A null provider fails later, inside
  // get().
  public ManageCashOrderUseCase_Factory(Provider<IRedirectToConfirmationDeleteOrders> deleteOrdersProvider, Provider<IHandleInternalError> errorHandlerProvider) {
    this.deleteOrdersProvider = deleteOrdersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ManageCashOrderUseCase get() {
    return newInstance(deleteOrdersProvider.get(), errorHandlerProvider.get());
  }

  public static ManageCashOrderUseCase newInstance(
      IRedirectToConfirmationDeleteOrders deleteOrders, IHandleInternalError errorHandler) {
    return new ManageCashOrderUseCase(deleteOrders, errorHandler);
  }
}
