/*
 * Assigns the priceAlertsFactory field on an existing PriceAlertsViewProvider. injectMembers
 * obtains the value from a stored provider, while the static injectPriceAlertsFactory performs the
 * actual write and is also used by PriceAlertsViewProvider_Factory.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.pricealerts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PriceAlertsViewProvider_MembersInjector implements MembersInjector<PriceAlertsViewProvider> {
  private final Provider<PriceAlertsViewModel.IPriceAlertsViewModelFactory> viewModelFactoryProvider;

  public PriceAlertsViewProvider_MembersInjector(
      Provider<PriceAlertsViewModel.IPriceAlertsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PriceAlertsViewProvider instance) {
    injectPriceAlertsFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so priceAlertsFactory must remain
   * accessible from this package. Calling injectMembers again on the same instance simply
   * overwrites it with the provider's current value.
   */
  public static void injectPriceAlertsFactory(PriceAlertsViewProvider instance,
      PriceAlertsViewModel.IPriceAlertsViewModelFactory viewModelFactory) {
    instance.priceAlertsFactory = viewModelFactory;
  }
}
