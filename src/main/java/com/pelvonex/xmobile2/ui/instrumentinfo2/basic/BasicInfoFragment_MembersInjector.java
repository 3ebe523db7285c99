package com.pelvonex.xmobile2.ui.instrumentinfo2.basic;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BasicInfoFragment_MembersInjector implements MembersInjector<BasicInfoFragment> {
  @Override
  public void injectMembers(BasicInfoFragment instance) {
    // No provider is held here; the factory is set through injectViewModelFactory.
    throw new UnsupportedOperationException();
  }

  /**
   * Writes the factory straight into the fragment field, so that field must stay visible within
   * this package.
   */
  public static void injectViewModelFactory(BasicInfoFragment instance,
      BasicInfoViewModel.IBasicInfoViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
