/*
 * Supplies AddCashStopLimitOrder objects through Dagger's Factory interface by taking an
 * IAddCashOrderUseCase and an ILogger from two providers and handing them to the constructor. Each
 * get() call asks both providers again, so whether instances are shared depends on how those
 * providers are bound.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.trading.cash.IAddCashOrderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddCashStopLimitOrder_Factory implements Factory<AddCashStopLimitOrder> {
  private final Provider<IAddCashOrderUseCase> useCaseProvider;

  private final Provider<ILogger> loggerProvider;

  public AddCashStopLimitOrder_Factory(Provider<IAddCashOrderUseCase> useCaseProvider, Provider<ILogger> loggerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AddCashStopLimitOrder get() {
    // The providers are read in constructor order, use case first and then logger, and the result
    // is passed straight to newInstance.
    return newInstance(useCaseProvider.get(), loggerProvider.get());
  }

  /**
   * Builds the object directly from dependencies the caller already holds, with no provider
   * involved.
   */
  public static AddCashStopLimitOrder newInstance(IAddCashOrderUseCase useCase, ILogger logger) {
    return new AddCashStopLimitOrder(useCase, logger);
  }
}
