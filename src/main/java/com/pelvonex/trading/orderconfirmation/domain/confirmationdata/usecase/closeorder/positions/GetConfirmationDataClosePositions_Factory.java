/*
 * Builds GetConfirmationDataClosePositions for Dagger, injecting only the open-positions use case:
 * get() fetches it from the provider and newInstance passes it to the constructor.
 */
package com.pelvonex.trading.orderconfirmation.domain.confirmationdata.usecase.closeorder.positions;

import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetConfirmationDataClosePositions_Factory implements Factory<GetConfirmationDataClosePositions> {
  private final Provider<IOpenPositionsUseCase> openPositionsUseCaseProvider;

  public GetConfirmationDataClosePositions_Factory(Provider<IOpenPositionsUseCase> openPositionsUseCaseProvider) {
    this.openPositionsUseCaseProvider = openPositionsUseCaseProvider;
  }

  @Override
  public GetConfirmationDataClosePositions get() {
    // The provider is consulted on each call, and a new use case object is constructed every time
    // rather than reused.
    return newInstance(openPositionsUseCaseProvider.get());
  }

  /**
   * Static entry point that bypasses the provider.
   */
  public static GetConfirmationDataClosePositions newInstance(
      IOpenPositionsUseCase openPositionsUseCase) {
    return new GetConfirmationDataClosePositions(openPositionsUseCase);
  }
}
