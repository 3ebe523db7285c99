package com.pelvonex.retirement.ui.consents;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ConsentsFragment_MembersInjector implements MembersInjector<ConsentsFragment> {
  @Override
  public void injectMembers(ConsentsFragment instance) {
    // Injection is done through injectViewModelFactory.
  }

  /**
   * Assigns the view model factory field directly, so that field must stay visible from this
   * package.
   */
  public static void injectViewModelFactory(ConsentsFragment instance,
      ConsentsViewModel.IFactory factory) {
    instance.viewModelFactory = factory;
  }
}
