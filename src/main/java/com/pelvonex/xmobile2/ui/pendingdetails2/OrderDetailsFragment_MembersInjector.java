/*
 * Static setters for OrderDetailsFragment's four injected fields, each writing one dependency into
 * the matching field with no check. A caller holding values from the component can fill the fields
 * one at a time, in any order.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.xmobile2.ui.neworderlegacy.expiration.ExpirationDateViewModel;
import com.pelvonex.xmobile2.ui.pendingdetails2.analytics.IOrderDetailsAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
  /**
   * Stores the factory the fragment uses to build the expiration-date view model. A null argument
   * is stored as is.
   */
  public static void injectExpirationDateFactory(OrderDetailsFragment instance,
      ExpirationDateViewModel.IExpirationDateViewModelFactory expirationDateViewModelFactory) {
    instance.expirationDateFactory = expirationDateViewModelFactory;
  }

  /**
   * The factory stored here builds OrderDetailsViewModel from an instrument id, an order id and a
   * chart scroll calculator, forwarding them through
   * OrderDetailsViewModel_IOrderDetailsViewModelFactory_Impl.
   */
  public static void injectFactory(OrderDetailsFragment instance,
      OrderDetailsViewModel.IOrderDetailsViewModelFactory orderDetailsViewModelFactory) {
    instance.factory = orderDetailsViewModelFactory;
  }

  public static void injectOrderDetailsAnalytics(OrderDetailsFragment instance,
      IOrderDetailsAnalytics analytics) {
    instance.orderDetailsAnalytics = analytics;
  }

  public static void injectStringFormatter(OrderDetailsFragment instance, IStringFormatter formatter) {
    instance.stringFormatter = formatter;
  }

  // Members are injected only through the static methods above.
  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    throw new UnsupportedOperationException();
  }
}
