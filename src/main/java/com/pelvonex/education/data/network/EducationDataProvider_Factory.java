/*
 * Dagger factory that builds an EducationDataProvider from the service provider it pulls out of
 * providerProvider. get() resolves that dependency on each call and hands it to newInstance, which
 * callers can also use directly with an instance of their own.
 */
package com.pelvonex.education.data.network;

import com.pelvonex.education.data.service.IEducationServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EducationDataProvider_Factory implements Factory<EducationDataProvider> {
  private Provider<IEducationServiceProvider> providerProvider;

  @Override
  public EducationDataProvider get() {
    return newInstance(providerProvider.get());
  }

  public static EducationDataProvider newInstance(IEducationServiceProvider provider) {
    return new EducationDataProvider(provider);
  }
}
