/*
 * Supplies PriceAlertsRepository objects: get asks the stored provider for an
 * IPriceAlertsDataProvider and passes it to newInstance, which runs the constructor and can also
 * be called directly with a data provider in hand.
 */
package com.pelvonex.xmobile2.data.pricealerts.repo;

import com.pelvonex.xmobile2.data.pricealerts.dataprovider.IPriceAlertsDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here; get itself still builds a new repository on each
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PriceAlertsRepository_Factory implements Factory<PriceAlertsRepository> {
  private Provider<IPriceAlertsDataProvider> priceAlertsDataProviderProvider;

  @Override
  public PriceAlertsRepository get() {
    return newInstance(priceAlertsDataProviderProvider.get());
  }

  public static PriceAlertsRepository newInstance(IPriceAlertsDataProvider priceAlertsDataProvider) {
    return new PriceAlertsRepository(priceAlertsDataProvider);
  }
}
