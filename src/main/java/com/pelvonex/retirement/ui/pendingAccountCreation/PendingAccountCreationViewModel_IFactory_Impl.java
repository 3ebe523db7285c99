/*
 * Implements the view model's IFactory interface by forwarding create to
 * PendingAccountCreationViewModel_Factory.get. The caller supplies only the consents and account
 * type, and the delegate's providers supply every other dependency.
 */
package com.pelvonex.retirement.ui.pendingAccountCreation;

import com.pelvonex.retirementAccount.domain.model.CreationConsent;
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PendingAccountCreationViewModel_IFactory_Impl implements PendingAccountCreationViewModel.IFactory {
  /**
   * The delegate is set once in the constructor, and create uses it on every call.
   */
  private PendingAccountCreationViewModel_Factory delegateFactory;

  public PendingAccountCreationViewModel_IFactory_Impl(
      PendingAccountCreationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PendingAccountCreationViewModel create(CreationConsent[] consents,
      RetirementAccountType accountType) {
    return delegateFactory.get(consents, accountType);
  }
}
