/*
 * Produces CommissionDataProvider objects for Dagger, each built around the IXAPI5 taken from one
 * provider.
 */
package com.pelvonex.xmobile2.data.commision.network;

import com.pelvonex.backend.xapi.xapi5.IXAPI5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is unscoped, so each request goes through get() and receives its own data provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommissionDataProvider_Factory implements Factory<CommissionDataProvider> {
  private Provider<IXAPI5> xapi5Provider;

  @Override
  public CommissionDataProvider get() {
    return newInstance(xapi5Provider.get());
  }

  public static CommissionDataProvider newInstance(IXAPI5 xapi5) {
    return new CommissionDataProvider(xapi5);
  }
}
