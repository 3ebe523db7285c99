/*
 * Assembles MifidDataProvider objects for Dagger from a provider of the MiFID service provider and
 * a provider of the activation-form request factory. Each get() call pulls one value from both
 * providers and passes them to newInstance, which invokes the constructor. Whether results share
 * dependencies depends on the providers. create and the public constructor are interchangeable.
 */
package com.pelvonex.onboardingCommon.data.data.dataProvider.mifid;

import com.pelvonex.onboardingCommon.data.data.requestFactory.IActivationFormServiceRequestFactory;
import com.pelvonex.onboardingCommon.data.data.service.mifid.IMifidServiceProvider;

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
public final class MifidDataProvider_Factory implements Factory<MifidDataProvider> {
  private Provider<IMifidServiceProvider> providerProvider;

  private Provider<IActivationFormServiceRequestFactory> requestFactoryProvider;

  public MifidDataProvider_Factory(Provider<IMifidServiceProvider> providerProvider,
      Provider<IActivationFormServiceRequestFactory> requestFactoryProvider) {
    this.providerProvider = providerProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  @SuppressWarnings("MissingNullnessAnnotation")
  public MifidDataProvider get() {
    // Every call creates a separate MifidDataProvider; the service provider is obtained before the
    // request factory, in constructor order.
    return newInstance(providerProvider.get(), requestFactoryProvider.get());
  }

  public static MifidDataProvider_Factory create(Provider<IMifidServiceProvider> providerProvider,
      Provider<IActivationFormServiceRequestFactory> requestFactoryProvider) {
    return new MifidDataProvider_Factory(providerProvider, requestFactoryProvider);
  }

  public static MifidDataProvider newInstance(IMifidServiceProvider provider,
      IActivationFormServiceRequestFactory requestFactory) {
    // Constructs straight from supplied dependencies, with no provider lookup.
    return new MifidDataProvider(provider, requestFactory);
  }
}
