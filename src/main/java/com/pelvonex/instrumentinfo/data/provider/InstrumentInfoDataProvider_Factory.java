/*
 * Creates InstrumentInfoDataProvider objects for Dagger from a service provider and an
 * InstrumentInfoRequestFactory. Both dependencies are held as Providers and are resolved only when
 * get() runs. get() passes them to the static newInstance() in constructor order. create() is the
 * static entry point that wraps two Providers in a new factory.
 */
package com.pelvonex.instrumentinfo.data.provider;

import com.pelvonex.instrumentinfo.data.service.IInstrumentInfoServiceProvider;
import com.pelvonex.instrumentinfo.data.service.request.InstrumentInfoRequestFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstrumentInfoDataProvider_Factory implements Factory<InstrumentInfoDataProvider> {
  private final Provider<IInstrumentInfoServiceProvider> serviceProvider;

  private final Provider<InstrumentInfoRequestFactory> requestFactoryProvider;

  public InstrumentInfoDataProvider_Factory(Provider<IInstrumentInfoServiceProvider> serviceProvider, Provider<InstrumentInfoRequestFactory> requestFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public InstrumentInfoDataProvider get() {
    // Each call resolves both providers once and constructs a new data provider. Whether the
    // service or the request factory is shared between calls depends on how those providers are
    // bound.
    return newInstance(serviceProvider.get(), requestFactoryProvider.get());
  }

  public static InstrumentInfoDataProvider newInstance(IInstrumentInfoServiceProvider service,
      InstrumentInfoRequestFactory requestFactory) {
    return new InstrumentInfoDataProvider(service, requestFactory);
  }

  public static InstrumentInfoDataProvider_Factory create(Provider<IInstrumentInfoServiceProvider> serviceProvider, Provider<InstrumentInfoRequestFactory> requestFactoryProvider) {
    return new InstrumentInfoDataProvider_Factory(serviceProvider, requestFactoryProvider);
  }
}
