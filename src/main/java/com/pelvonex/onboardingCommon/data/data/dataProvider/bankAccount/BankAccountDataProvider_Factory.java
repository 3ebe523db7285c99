/*
 * Produces BankAccountDataProvider objects for Dagger from a provider of the bank-account service
 * provider and a provider of the activation-form request factory. On each get() call it queries
 * both providers and forwards the results to newInstance, which calls the constructor. Whether two
 * results share a dependency is decided by the providers. The static create method does the same
 * as the public constructor.
 */
package com.pelvonex.onboardingCommon.data.data.dataProvider.bankAccount;

import com.pelvonex.onboardingCommon.data.data.requestFactory.IActivationFormServiceRequestFactory;
import com.pelvonex.onboardingCommon.data.data.service.bankAccount.IBankAccountServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankAccountDataProvider_Factory implements Factory<BankAccountDataProvider> {
  private Provider<IBankAccountServiceProvider> providerProvider;

  private Provider<IActivationFormServiceRequestFactory> requestFactoryProvider;

  public BankAccountDataProvider_Factory(Provider<IBankAccountServiceProvider> providerProvider,
      Provider<IActivationFormServiceRequestFactory> requestFactoryProvider) {
    this.providerProvider = providerProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  public static BankAccountDataProvider_Factory create(
      Provider<IBankAccountServiceProvider> providerProvider,
      Provider<IActivationFormServiceRequestFactory> requestFactoryProvider) {
    return new BankAccountDataProvider_Factory(providerProvider, requestFactoryProvider);
  }

  @Override
  @SuppressWarnings("MissingNullnessAnnotation")
  public BankAccountDataProvider get() {
    // Each call yields a new BankAccountDataProvider; the service provider is read before the
    // request factory, the order the constructor expects.
    return newInstance(providerProvider.get(), requestFactoryProvider.get());
  }

  public static BankAccountDataProvider newInstance(IBankAccountServiceProvider provider,
      IActivationFormServiceRequestFactory requestFactory) {
    // Builds directly from dependencies the caller already holds, with no provider involved.
    return new BankAccountDataProvider(provider, requestFactory);
  }
}
