/*
 * Creates PasswordResetServiceProvider objects that wrap an IRestService: get fetches the REST
 * service from its provider and newInstance forwards it to the constructor.
 */
package com.pelvonex.login.ui.passwordreset.data.service;

import com.pelvonex.backend.utils.rest.IRestService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Reusable scope is recorded as metadata, which allows a built instance to be shared, yet get
 * constructs a new one on each call.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordResetServiceProvider_Factory implements Factory<PasswordResetServiceProvider> {
  private Provider<IRestService> restServiceProvider;

  @Override
  public PasswordResetServiceProvider get() {
    return newInstance(restServiceProvider.get());
  }

  public static PasswordResetServiceProvider newInstance(IRestService restService) {
    return new PasswordResetServiceProvider(restService);
  }
}
