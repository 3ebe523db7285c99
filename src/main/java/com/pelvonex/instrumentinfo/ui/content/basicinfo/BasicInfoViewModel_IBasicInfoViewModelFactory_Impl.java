package com.pelvonex.instrumentinfo.ui.content.basicinfo;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BasicInfoViewModel_IBasicInfoViewModelFactory_Impl implements BasicInfoViewModel.IBasicInfoViewModelFactory {
  private BasicInfoViewModel_Factory delegateFactory;

  @Override
  public BasicInfoViewModel create(int value) {
    return delegateFactory.get(value);
  }
}
