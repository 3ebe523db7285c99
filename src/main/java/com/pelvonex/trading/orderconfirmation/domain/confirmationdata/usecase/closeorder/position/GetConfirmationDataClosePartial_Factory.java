/*
 * Assembles GetConfirmationDataClosePartial from two injected collaborators: the open-positions
 * use case and the partial-close commission calculator. get() asks each provider for its object,
 * in that order, and passes both to newInstance, which feeds them to the constructor in the same
 * order.
 */
package com.pelvonex.trading.orderconfirmation.domain.confirmationdata.usecase.closeorder.position;

import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase;
import com.pelvonex.trading.orderconfirmation.domain.commission.CalculateCommissionForPartialClose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetConfirmationDataClosePartial_Factory implements Factory<GetConfirmationDataClosePartial> {
  private final Provider<IOpenPositionsUseCase> openPositionsUseCaseProvider;

  private final Provider<CalculateCommissionForPartialClose> commissionProvider;

  public GetConfirmationDataClosePartial_Factory(Provider<IOpenPositionsUseCase> openPositionsUseCaseProvider, Provider<CalculateCommissionForPartialClose> commissionProvider) {
    this.openPositionsUseCaseProvider = openPositionsUseCaseProvider;
    this.commissionProvider = commissionProvider;
  }

  @Override
  public GetConfirmationDataClosePartial get() {
    // Both providers are queried anew on every get(), and a new use case is constructed each time.
    return newInstance(openPositionsUseCaseProvider.get(), commissionProvider.get());
  }

  /**
   * Static path for callers already holding both dependencies; the parameter named
   * calculateCommissionInfo is the commission calculator.
   */
  public static GetConfirmationDataClosePartial newInstance(
      IOpenPositionsUseCase openPositionsUseCase,
      CalculateCommissionForPartialClose calculateCommissionInfo) {
    return new GetConfirmationDataClosePartial(openPositionsUseCase, calculateCommissionInfo);
  }
}
