/*
 * Adapts the provider-holding factory to the DiscoverViewModel.Factory interface that the fragment
 * receives. create forwards the account type to the delegate's get, which builds a new view model
 * from it.
 */
package com.pelvonex.retirement.ui.discover;

import com.pelvonex.retirementAccount.domain.model.RetirementAccountType;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiscoverViewModel_Factory_Impl implements DiscoverViewModel.Factory {
  private final DiscoverViewModel_Factory delegateFactory;

  DiscoverViewModel_Factory_Impl(DiscoverViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiscoverViewModel create(RetirementAccountType retirementAccountType) {
    return delegateFactory.get(retirementAccountType);
  }
}
