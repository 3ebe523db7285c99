/*
 * Wires PrepareConfirmationDataModifyPositions from four dependencies: the open-positions use
 * case, GetPreviousTpSlTsForModify, GetOpenPositionsIdsForModify and the instrument repository.
 * get() resolves each provider in that order, and newInstance passes the results to the
 * constructor in the same order, so a new object is built per call.
 */
package com.pelvonex.trading.orderconfirmation.domain.confirmationdata.usecase.modifyorder.positions;

import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrepareConfirmationDataModifyPositions_Factory implements Factory<PrepareConfirmationDataModifyPositions> {
  private final Provider<IOpenPositionsUseCase> openPositionsUseCaseProvider;

  /**
   * Both modify helpers are injected through providers too, even though their own classes need no
   * constructor arguments.
   */
  private final Provider<GetPreviousTpSlTsForModify> getPreviousTpSlTsForModifyProvider;

  private final Provider<GetOpenPositionsIdsForModify> getOpenPositionsIdsForModifyProvider;

  private final Provider<IInstrumentRepository> instrumentRepositoryProvider;

  public PrepareConfirmationDataModifyPositions_Factory(Provider<IOpenPositionsUseCase> openPositionsUseCaseProvider, Provider<GetPreviousTpSlTsForModify> getPreviousTpSlTsForModifyProvider, Provider<GetOpenPositionsIdsForModify> getOpenPositionsIdsForModifyProvider, Provider<IInstrumentRepository> instrumentRepositoryProvider) {
    this.openPositionsUseCaseProvider = openPositionsUseCaseProvider;
    this.getPreviousTpSlTsForModifyProvider = getPreviousTpSlTsForModifyProvider;
    this.getOpenPositionsIdsForModifyProvider = getOpenPositionsIdsForModifyProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
  }

  @Override
  public PrepareConfirmationDataModifyPositions get() {
    // Provider order here must match the constructor's parameter order; swapping the two modify
    // helpers would fail to compile, since their types differ.
    return newInstance(openPositionsUseCaseProvider.get(), getPreviousTpSlTsForModifyProvider.get(), getOpenPositionsIdsForModifyProvider.get(), instrumentRepositoryProvider.get());
  }

  /**
   * Static construction path for callers that already hold all four dependencies.
   */
  public static PrepareConfirmationDataModifyPositions newInstance(
      IOpenPositionsUseCase openPositionsUseCase,
      GetPreviousTpSlTsForModify getPreviousTpSlTsForModify,
      GetOpenPositionsIdsForModify getOpenPositionsIdsForModify,
      IInstrumentRepository instrumentRepository) {
    return new PrepareConfirmationDataModifyPositions(openPositionsUseCase, getPreviousTpSlTsForModify, getOpenPositionsIdsForModify, instrumentRepository);
  }
}
