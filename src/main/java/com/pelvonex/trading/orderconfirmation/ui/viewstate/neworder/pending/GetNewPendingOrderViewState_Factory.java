/*
 * Creates GetNewPendingOrderViewState objects from four collaborators: the confirmation-details,
 * volume, view-state and position-size helpers. get() resolves the four providers and hands the
 * results to newInstance, which calls the constructor.
 */
package com.pelvonex.trading.orderconfirmation.ui.viewstate.neworder.pending;

import com.pelvonex.trading.orderconfirmation.domain.confirmationdetails.GetValidNewOrderConfirmationDetails;
import com.pelvonex.trading.orderconfirmation.domain.orders.GetTotalPositionSizeForCashSellOrEmpty;
import com.pelvonex.trading.orderconfirmation.domain.volume.GetVolumeByInput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetNewPendingOrderViewState_Factory implements Factory<GetNewPendingOrderViewState> {
  private final Provider<GetValidNewOrderConfirmationDetails> detailsProvider;

  private final Provider<GetVolumeByInput> inputProvider;

  private final Provider<CreateNewPendingOrderViewState> stateProvider;

  private final Provider<GetTotalPositionSizeForCashSellOrEmpty> positionSizeProvider;

  /**
   * Only stores the providers; each one is resolved later, once per get() call.
   */
  public GetNewPendingOrderViewState_Factory(
      Provider<GetValidNewOrderConfirmationDetails> detailsProvider,
      Provider<GetVolumeByInput> inputProvider,
      Provider<CreateNewPendingOrderViewState> stateProvider,
      Provider<GetTotalPositionSizeForCashSellOrEmpty> positionSizeProvider) {
    this.detailsProvider = detailsProvider;
    this.inputProvider = inputProvider;
    this.stateProvider = stateProvider;
    this.positionSizeProvider = positionSizeProvider;
  }

  @Override
  public GetNewPendingOrderViewState get() {
    // Providers run in argument order, details first and positionSize last, and a new object is
    // built on every call.
    return newInstance(detailsProvider.get(), inputProvider.get(), stateProvider.get(), positionSizeProvider.get());
  }

  /**
   * Static, so callers that already hold the four collaborators can construct an instance without
   * providers.
   */
  public static GetNewPendingOrderViewState newInstance(
      GetValidNewOrderConfirmationDetails details, GetVolumeByInput input,
      CreateNewPendingOrderViewState state, GetTotalPositionSizeForCashSellOrEmpty positionSize) {
    return new GetNewPendingOrderViewState(details, input, state, positionSize);
  }
}
