/*
 * Creates ConfirmModifyPositionsOrder objects for Dagger, combining an IOrdersUseCase, an
 * IOpenPositionsUseCase and an IInstrumentRepository. The constructor records one Provider per
 * collaborator; get resolves all three and hands them to the static newInstance, which does
 * nothing beyond calling the constructor with the same three values. The order of the fields,
 * get's arguments and newInstance's parameters is the same throughout.
 */
package com.pelvonex.trading.cash.domain.usecase.orderconfirmation;

import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.trading.legacy.IOrdersUseCase;
import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmModifyPositionsOrder_Factory implements Factory<ConfirmModifyPositionsOrder> {
  private final Provider<IOrdersUseCase> ordersUseCaseProvider;

  private final Provider<IOpenPositionsUseCase> openPositionsUseCaseProvider;

  private final Provider<IInstrumentRepository> instrumentRepositoryProvider;

  /**
   * Only references are saved here; none of the three dependencies is created until get is called.
   */
  public ConfirmModifyPositionsOrder_Factory(Provider<IOrdersUseCase> ordersUseCaseProvider, Provider<IOpenPositionsUseCase> openPositionsUseCaseProvider, Provider<IInstrumentRepository> instrumentRepositoryProvider) {
    this.ordersUseCaseProvider = ordersUseCaseProvider;
    this.openPositionsUseCaseProvider = openPositionsUseCaseProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
  }

  @Override
  public ConfirmModifyPositionsOrder get() {
    // Each provider is queried once per call, so one ConfirmModifyPositionsOrder receives exactly
    // one orders use case, one open-positions use case and one instrument repository.
    return newInstance(
        ordersUseCaseProvider.get(),
        openPositionsUseCaseProvider.get(),
        instrumentRepositoryProvider.get());
  }

  /**
   * No checks are made on the arguments, so whatever get resolves, or a direct caller supplies,
   * reaches the constructor unchanged.
   */
  public static ConfirmModifyPositionsOrder newInstance(IOrdersUseCase ordersUseCase,
      IOpenPositionsUseCase openPositionsUseCase, IInstrumentRepository instrumentRepository) {
    return new ConfirmModifyPositionsOrder(ordersUseCase, openPositionsUseCase,
        instrumentRepository);
  }
}
