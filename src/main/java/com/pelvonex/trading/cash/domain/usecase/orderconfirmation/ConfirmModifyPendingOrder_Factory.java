/*
 * Assembles ConfirmModifyPendingOrder from three collaborators: an IOrdersUseCase, an
 * IPendingOrdersUseCase and an IInstrumentRepository. The three providers are captured in the
 * constructor and left unresolved until get, which calls each once and passes the values to
 * newInstance. newInstance keeps the same argument order as the ConfirmModifyPendingOrder
 * constructor and adds no validation, so any null the providers return is passed straight through.
 */
package com.pelvonex.trading.cash.domain.usecase.orderconfirmation;

import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.trading.legacy.IOrdersUseCase;
import com.pelvonex.trading.legacy.IPendingOrdersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmModifyPendingOrder_Factory implements Factory<ConfirmModifyPendingOrder> {
  private final Provider<IOrdersUseCase> ordersUseCaseProvider;

  private final Provider<IPendingOrdersUseCase> pendingOrdersUseCaseProvider;

  private final Provider<IInstrumentRepository> instrumentRepositoryProvider;

  /**
   * Providers are stored without being called, so building this factory never triggers creation of
   * the orders, pending-orders or instrument objects.
   */
  public ConfirmModifyPendingOrder_Factory(Provider<IOrdersUseCase> ordersUseCaseProvider, Provider<IPendingOrdersUseCase> pendingOrdersUseCaseProvider, Provider<IInstrumentRepository> instrumentRepositoryProvider) {
    this.ordersUseCaseProvider = ordersUseCaseProvider;
    this.pendingOrdersUseCaseProvider = pendingOrdersUseCaseProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
  }

  @Override
  public ConfirmModifyPendingOrder get() {
    // Resolves the providers in declaration order on every call; a second get call performs three
    // new lookups rather than reusing the first results.
    return newInstance(
        ordersUseCaseProvider.get(),
        pendingOrdersUseCaseProvider.get(),
        instrumentRepositoryProvider.get());
  }

  /**
   * The two use-case parameters have different types, so the compiler rejects a call that swaps
   * them.
   */
  public static ConfirmModifyPendingOrder newInstance(IOrdersUseCase ordersUseCase,
      IPendingOrdersUseCase pendingOrdersUseCase, IInstrumentRepository instrumentRepository) {
    return new ConfirmModifyPendingOrder(ordersUseCase, pendingOrdersUseCase, instrumentRepository);
  }
}
