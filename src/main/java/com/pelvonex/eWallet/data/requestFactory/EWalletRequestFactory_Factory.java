/*
 * Supplies EWalletRequestFactory objects to Dagger, each built around an ILocaleProvider drawn
 * from the Provider stored at construction.
 */
package com.pelvonex.eWallet.data.requestFactory;

import com.pelvonex.utils.android.ILocaleProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EWalletRequestFactory_Factory implements Factory<EWalletRequestFactory> {
  /**
   * Final, so the provider fixed by the constructor or by create cannot be replaced later.
   */
  private final Provider<ILocaleProvider> localeProvider;

  public EWalletRequestFactory_Factory(Provider<ILocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  public static EWalletRequestFactory_Factory create(Provider<ILocaleProvider> localeProvider) {
    return new EWalletRequestFactory_Factory(localeProvider);
  }

  @Override
  public EWalletRequestFactory get() {
    // Each call goes to the provider again. Whether instances share one locale provider depends on
    // how that Provider is bound.
    return newInstance(localeProvider.get());
  }

  public static EWalletRequestFactory newInstance(ILocaleProvider localeProvider) {
    return new EWalletRequestFactory(localeProvider);
  }
}
