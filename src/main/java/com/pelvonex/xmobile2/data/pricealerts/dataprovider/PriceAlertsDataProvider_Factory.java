/*
 * Builds PriceAlertsDataProvider objects for Dagger: create wraps a provider of the IXAPI5
 * dependency in a new factory, get pulls one IXAPI5 from that provider and hands it to
 * newInstance, and newInstance calls the constructor directly.
 */
package com.pelvonex.xmobile2.data.pricealerts.dataprovider;

import com.pelvonex.backend.xapi.xapi5.IXAPI5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means no scope is recorded, so each get call yields a new data provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceAlertsDataProvider_Factory implements Factory<PriceAlertsDataProvider> {
  private Provider<IXAPI5> ixapi5Provider;

  public PriceAlertsDataProvider_Factory(Provider<IXAPI5> ixapi5Provider) {
    this.ixapi5Provider = ixapi5Provider;
  }

  public static PriceAlertsDataProvider_Factory create(Provider<IXAPI5> ixapi5Provider) {
    return new PriceAlertsDataProvider_Factory(ixapi5Provider);
  }

  @Override
  public PriceAlertsDataProvider get() {
    return newInstance(ixapi5Provider.get());
  }

  public static PriceAlertsDataProvider newInstance(IXAPI5 ixapi5) {
    return new PriceAlertsDataProvider(ixapi5);
  }
}
