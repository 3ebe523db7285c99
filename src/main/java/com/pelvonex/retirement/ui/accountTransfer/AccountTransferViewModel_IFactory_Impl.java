/*
 * Implements the IFactory interface that is injected into the fragment. It hands mode and
 * retirement type straight to the wrapped AccountTransferViewModel_Factory, which supplies the
 * remaining dependencies.
 */
package com.pelvonex.retirement.ui.accountTransfer;

import com.pelvonex.retirementAccount.domain.model.RetirementAccountType;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AccountTransferViewModel_IFactory_Impl implements AccountTransferViewModel.IFactory {
  private final AccountTransferViewModel_Factory delegateFactory;

  AccountTransferViewModel_IFactory_Impl(AccountTransferViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountTransferViewModel create(AccountTransferMode mode,
      RetirementAccountType retirementType) {
    return delegateFactory.get(mode, retirementType);
  }
}
