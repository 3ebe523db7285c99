/*
 * Implements the transfer view model's IFactory interface by forwarding create to
 * PendingAccountTransferViewModel_Factory.get. The caller passes only the consents and account
 * type, and the delegate's providers fill in the rest.
 */
package com.pelvonex.retirement.ui.pendingAccountTransfer;

import com.pelvonex.retirementAccount.domain.model.CreationConsent;
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PendingAccountTransferViewModel_IFactory_Impl implements PendingAccountTransferViewModel.IFactory {
  /**
   * Fixed in the constructor, and every create call uses it.
   */
  private PendingAccountTransferViewModel_Factory delegateFactory;

  public PendingAccountTransferViewModel_IFactory_Impl(
      PendingAccountTransferViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PendingAccountTransferViewModel create(CreationConsent[] consents,
      RetirementAccountType accountType) {
    return delegateFactory.get(consents, accountType);
  }
}
