/*
 * Builds ConfirmCashOrder from seven confirmation use cases and an ITradingSubManager. The
 * constructor only stores eight Providers and resolves nothing; values are fetched when get runs.
 * get asks each provider once and passes the results, in a fixed order, to the static newInstance.
 * newInstance is a plain constructor call, so callers that already hold the eight dependencies can
 * use it directly and skip the providers.
 */
package com.pelvonex.trading.cash.domain.usecase.orderconfirmation;

import com.pelvonex.trading.common.ITradingSubManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmCashOrder_Factory implements Factory<ConfirmCashOrder> {
  /**
   * Each dependency is kept as a Provider rather than an instance, so nothing is obtained when the
   * factory is built, only when get is called.
   */
  private final Provider<ConfirmOpenNewMarketOrder> openNewMarketOrderProvider;

  private final Provider<ConfirmOpenNewPendingOrder> openNewPendingOrderProvider;

  private final Provider<ConfirmClosePartialOrder> closePartialOrderProvider;

  private final Provider<ConfirmClosePositionsOrder> closePositionsOrderProvider;

  private final Provider<ConfirmDeletePendingOrder> deletePendingOrderProvider;

  private final Provider<ConfirmModifyPendingOrder> modifyPendingOrderProvider;

  private final Provider<ConfirmModifyPositionsOrder> modifyPositionsOrderProvider;

  private final Provider<ITradingSubManager> tradingSubManagerProvider;

  /**
   * Every parameter has a distinct Provider type, so passing two providers in the wrong order
   * fails to compile instead of wiring the wrong dependency.
   */
  public ConfirmCashOrder_Factory(Provider<ConfirmOpenNewMarketOrder> openNewMarketOrderProvider, Provider<ConfirmOpenNewPendingOrder> openNewPendingOrderProvider, Provider<ConfirmClosePartialOrder> closePartialOrderProvider, Provider<ConfirmClosePositionsOrder> closePositionsOrderProvider, Provider<ConfirmDeletePendingOrder> deletePendingOrderProvider, Provider<ConfirmModifyPendingOrder> modifyPendingOrderProvider, Provider<ConfirmModifyPositionsOrder> modifyPositionsOrderProvider, Provider<ITradingSubManager> tradingSubManagerProvider) {
    this.openNewMarketOrderProvider = openNewMarketOrderProvider;
    this.openNewPendingOrderProvider = openNewPendingOrderProvider;
    this.closePartialOrderProvider = closePartialOrderProvider;
    this.closePositionsOrderProvider = closePositionsOrderProvider;
    this.deletePendingOrderProvider = deletePendingOrderProvider;
    this.modifyPendingOrderProvider = modifyPendingOrderProvider;
    this.modifyPositionsOrderProvider = modifyPositionsOrderProvider;
    this.tradingSubManagerProvider = tradingSubManagerProvider;
  }

  @Override
  public ConfirmCashOrder get() {
    // Calls each provider exactly once per invocation, in parameter order; whether a call returns
    // a new or a shared object depends on that provider's binding, so two ConfirmCashOrder objects
    // may or may not share dependencies.
    return newInstance(
        openNewMarketOrderProvider.get(),
        openNewPendingOrderProvider.get(),
        closePartialOrderProvider.get(),
        closePositionsOrderProvider.get(),
        deletePendingOrderProvider.get(),
        modifyPendingOrderProvider.get(),
        modifyPositionsOrderProvider.get(),
        tradingSubManagerProvider.get());
  }

  /**
   * Forwards its eight arguments unchanged and in the same order to the ConfirmCashOrder
   * constructor, with no checks of its own, so a null argument reaches that constructor as is.
   */
  public static ConfirmCashOrder newInstance(ConfirmOpenNewMarketOrder openNewMarketOrder,
      ConfirmOpenNewPendingOrder openNewPendingOrder, ConfirmClosePartialOrder closePartialOrder,
      ConfirmClosePositionsOrder closePositionsOrder,
      ConfirmDeletePendingOrder deletePendingOrder, ConfirmModifyPendingOrder modifyPendingOrder,
      ConfirmModifyPositionsOrder modifyPositionsOrder, ITradingSubManager tradingSubManager) {
    return new ConfirmCashOrder(
        openNewMarketOrder,
        openNewPendingOrder,
        closePartialOrder,
        closePositionsOrder,
        deletePendingOrder,
        modifyPendingOrder,
        modifyPositionsOrder,
        tradingSubManager);
  }
}
