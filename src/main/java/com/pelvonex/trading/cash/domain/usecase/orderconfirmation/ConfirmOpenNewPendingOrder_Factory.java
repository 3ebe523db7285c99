/*
 * Builds ConfirmOpenNewPendingOrder from an IVolumeCacheRepository and an AddPendingOrder command.
 * Both providers are kept unresolved by the constructor; get fetches one value from each and
 * passes them, repository first, to newInstance, which only calls the constructor.
 */
package com.pelvonex.trading.cash.domain.usecase.orderconfirmation;

import com.pelvonex.trading.cash.domain.usecase.commands.AddPendingOrder;
import com.pelvonex.trading.orderconfirmation.domain.amountinvestment.IVolumeCacheRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmOpenNewPendingOrder_Factory implements Factory<ConfirmOpenNewPendingOrder> {
  private final Provider<IVolumeCacheRepository> volumeCacheRepositoryProvider;

  private final Provider<AddPendingOrder> addPendingOrderProvider;

  /**
   * The constructor only stores the providers; neither dependency is built here.
   */
  public ConfirmOpenNewPendingOrder_Factory(Provider<IVolumeCacheRepository> volumeCacheRepositoryProvider, Provider<AddPendingOrder> addPendingOrderProvider) {
    this.volumeCacheRepositoryProvider = volumeCacheRepositoryProvider;
    this.addPendingOrderProvider = addPendingOrderProvider;
  }

  @Override
  public ConfirmOpenNewPendingOrder get() {
    // Two lookups per call, in the order the constructor expects; nothing is cached between calls.
    return newInstance(
        volumeCacheRepositoryProvider.get(), addPendingOrderProvider.get());
  }

  /**
   * Does no validation, so a null repository or command passes through to the constructor.
   */
  public static ConfirmOpenNewPendingOrder newInstance(IVolumeCacheRepository volumeCacheRepository,
      AddPendingOrder addPendingOrder) {
    return new ConfirmOpenNewPendingOrder(volumeCacheRepository, addPendingOrder);
  }
}
