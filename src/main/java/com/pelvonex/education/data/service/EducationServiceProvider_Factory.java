/*
 * Dagger factory that creates an EducationServiceProvider around an IRestService, with reusable
 * scope recorded in its metadata. The constructor stores the REST service provider, and get()
 * resolves it and delegates to newInstance.
 */
package com.pelvonex.education.data.service;

import com.pelvonex.backend.utils.rest.IRestService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class EducationServiceProvider_Factory implements Factory<EducationServiceProvider> {
  private Provider<IRestService> restServiceProvider;

  public EducationServiceProvider_Factory(Provider<IRestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public EducationServiceProvider get() {
    // A new EducationServiceProvider is built on each call, and the provider is consulted every
    // time.
    return newInstance(restServiceProvider.get());
  }

  public static EducationServiceProvider newInstance(IRestService restService) {
    return new EducationServiceProvider(restService);
  }
}
