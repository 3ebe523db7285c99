/*
 * Implements IBasicInfoViewModelFactory by forwarding to BasicInfoViewModel_Factory. Its type fits
 * BasicInfoFragment's injected viewModelFactory field.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BasicInfoViewModel_IBasicInfoViewModelFactory_Impl implements BasicInfoViewModel.IBasicInfoViewModelFactory {
  private final BasicInfoViewModel_Factory delegateFactory;

  BasicInfoViewModel_IBasicInfoViewModelFactory_Impl(BasicInfoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BasicInfoViewModel create(String key) {
    // Each create call builds a new view model for the given key.
    return delegateFactory.get(key);
  }
}
