/*
 * Supplies CreateNewPendingOrderViewState instances from eleven injected collaborators: a base
 * confirmation view state, nine detail-row builders and a title builder. The constructor only
 * stores Provider handles. get() resolves every handle in a fixed order, and the static
 * newInstance does the actual construction. Code that already holds the collaborators can call
 * newInstance directly and skip the providers.
 */
package com.pelvonex.trading.orderconfirmation.ui.viewstate.neworder.pending;

import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base.CreateExchangeRateRow;
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base.CreateExpirationDateRow;
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base.CreateFinalInvestmentRow;
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base.CreateGivenAmountRow;
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base.CreateOpenPriceRow;
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base.CreateStopLossRow;
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base.CreateTakeProfitRow;
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base.CreateTrailingStopRow;
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.neworder.CreateNewOrderVolumeRow;
import com.pelvonex.trading.orderconfirmation.ui.viewstate.CreateConfirmationViewState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateNewPendingOrderViewState_Factory implements Factory<CreateNewPendingOrderViewState> {
  /**
   * Each Provider field is set once in the constructor and never reassigned, so one factory can
   * serve any number of get() calls.
   */
  private final Provider<CreateConfirmationViewState> stateProvider;

  private final Provider<CreateNewOrderVolumeRow> volumeRowProvider;

  private final Provider<CreateExchangeRateRow> exchangeRateRowProvider;

  private final Provider<CreateFinalInvestmentRow> finalInvestmentRowProvider;

  private final Provider<CreateGivenAmountRow> givenAmountRowProvider;

  private final Provider<CreateStopLossRow> stopLossRowProvider;

  private final Provider<CreateTakeProfitRow> takeProfitRowProvider;

  private final Provider<CreateTrailingStopRow> trailingStopRowProvider;

  private final Provider<CreateOpenPriceRow> openPriceRowProvider;

  private final Provider<CreateExpirationDateRow> expirationDateRowProvider;

  private final Provider<CreateNewPendingOrderTitle> titleProvider;

  /**
   * No provider is called here; nothing is resolved until get(), so building the factory builds
   * none of the collaborators.
   */
  public CreateNewPendingOrderViewState_Factory(
      Provider<CreateConfirmationViewState> stateProvider,
      Provider<CreateNewOrderVolumeRow> volumeRowProvider,
      Provider<CreateExchangeRateRow> exchangeRateRowProvider,
      Provider<CreateFinalInvestmentRow> finalInvestmentRowProvider,
      Provider<CreateGivenAmountRow> givenAmountRowProvider,
      Provider<CreateStopLossRow> stopLossRowProvider,
      Provider<CreateTakeProfitRow> takeProfitRowProvider,
      Provider<CreateTrailingStopRow> trailingStopRowProvider,
      Provider<CreateOpenPriceRow> openPriceRowProvider,
      Provider<CreateExpirationDateRow> expirationDateRowProvider,
      Provider<CreateNewPendingOrderTitle> titleProvider) {
    this.stateProvider = stateProvider;
    this.volumeRowProvider = volumeRowProvider;
    this.exchangeRateRowProvider = exchangeRateRowProvider;
    this.finalInvestmentRowProvider = finalInvestmentRowProvider;
    this.givenAmountRowProvider = givenAmountRowProvider;
    this.stopLossRowProvider = stopLossRowProvider;
    this.takeProfitRowProvider = takeProfitRowProvider;
    this.trailingStopRowProvider = trailingStopRowProvider;
    this.openPriceRowProvider = openPriceRowProvider;
    this.expirationDateRowProvider = expirationDateRowProvider;
    this.titleProvider = titleProvider;
  }

  @Override
  public CreateNewPendingOrderViewState get() {
    // Java evaluates the arguments left to right, so the providers are called from state through
    // to title. If any of them throws, the later ones are not called and no view state is built. A
    // new CreateNewPendingOrderViewState is returned on each call; whether the collaborators are
    // shared depends on the providers.
    return newInstance(stateProvider.get(), volumeRowProvider.get(), exchangeRateRowProvider.get(), finalInvestmentRowProvider.get(), givenAmountRowProvider.get(), stopLossRowProvider.get(), takeProfitRowProvider.get(), trailingStopRowProvider.get(), openPriceRowProvider.get(), expirationDateRowProvider.get(), titleProvider.get());
  }

  /**
   * The eleven parameter types are all distinct, so a call that passes them in the wrong order
   * fails to compile instead of silently swapping rows. The order here must match the constructor
   * of CreateNewPendingOrderViewState.
   */
  public static CreateNewPendingOrderViewState newInstance(CreateConfirmationViewState state,
      CreateNewOrderVolumeRow volumeRow, CreateExchangeRateRow exchangeRateRow,
      CreateFinalInvestmentRow finalInvestmentRow, CreateGivenAmountRow givenAmountRow,
      CreateStopLossRow stopLossRow, CreateTakeProfitRow takeProfitRow,
      CreateTrailingStopRow trailingStopRow, CreateOpenPriceRow openPriceRow,
      CreateExpirationDateRow expirationDateRow, CreateNewPendingOrderTitle title) {
    // No null checks happen here; a null argument goes straight to the constructor.
    return new CreateNewPendingOrderViewState(state, volumeRow, exchangeRateRow, finalInvestmentRow, givenAmountRow, stopLossRow, takeProfitRow, trailingStopRow, openPriceRow, expirationDateRow, title);
  }
}
