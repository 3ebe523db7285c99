/*
 * Creates GlobalAlertServiceProvider objects from one REST service provider; get() resolves the
 * service and passes it to newInstance, which calls the constructor.
 */
package com.pelvonex.globalAlert.data.service;

import com.pelvonex.backend.utils.rest.IRestService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The dagger.Reusable scope lets the graph cache and share an instance where convenient, without
 * promising a single one.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalAlertServiceProvider_Factory implements Factory<GlobalAlertServiceProvider> {
  private Provider<IRestService> restServiceProvider;

  @Override
  public GlobalAlertServiceProvider get() {
    return newInstance(restServiceProvider.get());
  }

  public static GlobalAlertServiceProvider newInstance(IRestService restServiceProvider) {
    return new GlobalAlertServiceProvider(restServiceProvider);
  }
}
