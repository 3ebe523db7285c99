package com.pelvonex.retirement.ui.pendingAccountCreation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PendingAccountCreationFragment_MembersInjector implements MembersInjector<PendingAccountCreationFragment> {
  /**
   * Assigns the field directly from outside the class, so the field must stay non-private and
   * non-final.
   */
  public static void injectFactory(PendingAccountCreationFragment instance,
      PendingAccountCreationViewModel.IFactory factory) {
    instance.factory = factory;
  }
}
