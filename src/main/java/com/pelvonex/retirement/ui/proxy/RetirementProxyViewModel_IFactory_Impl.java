/*
 * Implements the view model's IFactory by forwarding each create call, with its navigation source,
 * to the held RetirementProxyViewModel_Factory. The package-private constructor keeps creation
 * inside this package.
 */
package com.pelvonex.retirement.ui.proxy;

import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementNavigationSource;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class RetirementProxyViewModel_IFactory_Impl implements RetirementProxyViewModel.IFactory {
  private final RetirementProxyViewModel_Factory delegateFactory;

  RetirementProxyViewModel_IFactory_Impl(RetirementProxyViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RetirementProxyViewModel create(RetirementNavigationSource source) {
    return delegateFactory.get(source);
  }
}
