/*
 * Creates PrepareConfirmationDataModifyPending from the pending-orders use case and the instrument
 * repository. get() resolves both providers, pending orders first and then instruments, and
 * newInstance forwards them to the constructor in that same order, returning a new object on each
 * call.
 */
package com.pelvonex.trading.orderconfirmation.domain.confirmationdata.usecase.modifyorder.pending;

import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.trading.legacy.IPendingOrdersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrepareConfirmationDataModifyPending_Factory implements Factory<PrepareConfirmationDataModifyPending> {
  private final Provider<IPendingOrdersUseCase> pendingOrdersUseCaseProvider;

  private final Provider<IInstrumentRepository> instrumentRepositoryProvider;

  /**
   * Dagger supplies both providers; neither is resolved here, so dependency lookup is deferred
   * until get() runs.
   */
  public PrepareConfirmationDataModifyPending_Factory(Provider<IPendingOrdersUseCase> pendingOrdersUseCaseProvider, Provider<IInstrumentRepository> instrumentRepositoryProvider) {
    this.pendingOrdersUseCaseProvider = pendingOrdersUseCaseProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
  }

  @Override
  public PrepareConfirmationDataModifyPending get() {
    return newInstance(pendingOrdersUseCaseProvider.get(), instrumentRepositoryProvider.get());
  }

  /**
   * Static builder for callers holding the dependencies directly; parameter order mirrors the
   * constructor.
   */
  public static PrepareConfirmationDataModifyPending newInstance(
      IPendingOrdersUseCase pendingOrdersUseCase, IInstrumentRepository instrumentRepository) {
    return new PrepareConfirmationDataModifyPending(pendingOrdersUseCase, instrumentRepository);
  }
}
