package com.pelvonex.recurringPayments.ui.recurringPaymentsProxy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RecurringPaymentsProxyFragment_MembersInjector implements MembersInjector<RecurringPaymentsProxyFragment> {
  /**
   * Writes the field directly, so factory must stay non-private and visible from this package; the
   * value is stored as given.
   */
  public static void injectViewModelFactory(RecurringPaymentsProxyFragment instance,
      RecurringPaymentsProxyViewModel.IFactory factory) {
    instance.factory = factory;
  }
}
