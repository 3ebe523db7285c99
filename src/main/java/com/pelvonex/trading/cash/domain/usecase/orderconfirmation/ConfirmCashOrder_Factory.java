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
  private Provider<ConfirmOpenNewMarketOrder> openNewMarketOrderProvider;

  private Provider<ConfirmOpenNewPendingOrder> openNewPendingOrderProvider;

  private Provider<ConfirmClosePartialOrder> closePartialOrderProvider;

  private Provider<ConfirmClosePositionsOrder> closePositionsOrderProvider;

  private Provider<ConfirmDeletePendingOrder> deletePendingOrderProvider;

  private Provider<ConfirmModifyPendingOrder> modifyPendingOrderProvider;

  private Provider<ConfirmModifyPositionsOrder> modifyPositionsOrderProvider;

  private Provider<ITradingSubManager> tradingSubManagerProvider;

  /**
   * Resolves all eight providers on every call, in argument order, which Java evaluates left to
   * right. No instance is reused between calls.
   */
  @Override
  public ConfirmCashOrder get() {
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
   * Builds the use case without going through a Provider. Parameter order mirrors the
   * ConfirmCashOrder constructor, so adding a dependency means changing both methods together.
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
