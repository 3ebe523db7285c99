/*
 * Builds UserAgentInterceptor objects by taking an IUserAgentDataProvider from its provider and
 * passing it to the interceptor constructor.
 */
package com.pelvonex.backend.xsmb.data.interceptor;

import com.pelvonex.utils.network.useragent.IUserAgentDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With no scope recorded, every get yields a separate interceptor instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAgentInterceptor_Factory implements Factory<UserAgentInterceptor> {
  private Provider<IUserAgentDataProvider> userAgentProvider;

  @Override
  public UserAgentInterceptor get() {
    return newInstance(userAgentProvider.get());
  }

  public static UserAgentInterceptor newInstance(IUserAgentDataProvider userAgentDataProvider) {
    return new UserAgentInterceptor(userAgentDataProvider);
  }
}
