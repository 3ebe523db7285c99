/*
 * Supplies FeatureFlagDataProvider instances through the Factory interface: get() resolves the
 * feature-flag service provider and request factory from their providers and forwards them to
 * newInstance, which only calls the FeatureFlagDataProvider constructor.
 */
package com.pelvonex.paymentsNetwork.data.dataProvider.featureFlag;

import com.pelvonex.paymentsNetwork.data.requestFactory.fetureFlag.IFeatureFlagRequestFactory;
import com.pelvonex.paymentsNetwork.data.service.featureFlag.IFeatureFlagServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FeatureFlagDataProvider_Factory implements Factory<FeatureFlagDataProvider> {
  private Provider<IFeatureFlagServiceProvider> serviceProvider;

  private Provider<IFeatureFlagRequestFactory> requestFactoryProvider;

  @Override
  public FeatureFlagDataProvider get() {
    // Every call yields a new object; the providers are asked again each time.
    return newInstance(serviceProvider.get(), requestFactoryProvider.get());
  }

  public static FeatureFlagDataProvider newInstance(IFeatureFlagServiceProvider serviceProvider,
      IFeatureFlagRequestFactory requestFactory) {
    return new FeatureFlagDataProvider(serviceProvider, requestFactory);
  }
}
