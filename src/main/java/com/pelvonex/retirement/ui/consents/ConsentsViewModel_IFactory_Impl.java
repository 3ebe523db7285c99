/*
 * Implements ConsentsViewModel.IFactory by forwarding each create call to
 * ConsentsViewModel_Factory.
 */
package com.pelvonex.retirement.ui.consents;

import com.pelvonex.retirementAccount.domain.model.AccountCreationMode;
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ConsentsViewModel_IFactory_Impl implements ConsentsViewModel.IFactory {
  private final ConsentsViewModel_Factory delegateFactory;

  ConsentsViewModel_IFactory_Impl(ConsentsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConsentsViewModel create(
RetirementAccountType accountType,
      AccountCreationMode accountCreationMode) {
    // create receives the type before the mode while get expects the mode first, so the two are
    // reordered here.
    return delegateFactory.get(accountCreationMode, accountType);
  }
}
