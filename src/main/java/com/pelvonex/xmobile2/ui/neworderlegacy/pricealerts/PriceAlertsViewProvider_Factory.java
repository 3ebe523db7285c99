/*
 * Supplies PriceAlertsViewProvider objects in two steps. It first calls the no-argument
 * constructor, then assigns the priceAlertsFactory field through
 * PriceAlertsViewProvider_MembersInjector, using a view model factory taken from its provider.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.pricealerts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceAlertsViewProvider_Factory implements Factory<PriceAlertsViewProvider> {
  private final Provider<PriceAlertsViewModel.IPriceAlertsViewModelFactory> viewModelFactoryProvider;

  public PriceAlertsViewProvider_Factory(
      Provider<PriceAlertsViewModel.IPriceAlertsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public PriceAlertsViewProvider get() {
    // The field is set only after construction, so the PriceAlertsViewProvider constructor cannot
    // rely on priceAlertsFactory being assigned by this class.
    PriceAlertsViewProvider instance = newInstance();
    PriceAlertsViewProvider_MembersInjector.injectPriceAlertsFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Performs construction only. A caller using this directly must inject priceAlertsFactory
   * itself.
   */
  public static PriceAlertsViewProvider newInstance() {
    return new PriceAlertsViewProvider();
  }
}
