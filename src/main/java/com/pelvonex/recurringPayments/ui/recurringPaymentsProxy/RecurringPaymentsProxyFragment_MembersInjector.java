/*
 * Fills RecurringPaymentsProxyFragment's factory field: injectMembers() takes a view model factory
 * from the provider and hands it to the static injectFactory(), which writes the field directly.
 */
package com.pelvonex.recurringPayments.ui.recurringPaymentsProxy;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RecurringPaymentsProxyFragment_MembersInjector implements MembersInjector<RecurringPaymentsProxyFragment> {
  private final Provider<RecurringPaymentsProxyViewModel.IFactory> viewModelFactoryProvider;

  public RecurringPaymentsProxyFragment_MembersInjector(Provider<RecurringPaymentsProxyViewModel.IFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecurringPaymentsProxyFragment> create(Provider<RecurringPaymentsProxyViewModel.IFactory> viewModelFactoryProvider) {
    return new RecurringPaymentsProxyFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecurringPaymentsProxyFragment instance) {
    // The provider is queried on every call, so a repeated injection replaces the field with
    // whatever the provider returns at that moment.
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller holding a ready factory can set the field without a MembersInjector
   * instance.
   */
  public static void injectFactory(RecurringPaymentsProxyFragment instance,
      RecurringPaymentsProxyViewModel.IFactory factory) {
    // A plain field write, so factory must not be private and must be reachable from this package.
    instance.factory = factory;
  }
}
