/*
 * A Dagger factory for HostedWebModuleExternalLinkRepositoryImpl whose static newInstance wraps a
 * given OkHttpClient in a new repository.
 */
package com.ixsafen.hosted.web.module.externallink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HostedWebModuleExternalLinkRepositoryImpl_Factory implements Factory<HostedWebModuleExternalLinkRepositoryImpl> {
  private Provider clientProvider;

  public HostedWebModuleExternalLinkRepositoryImpl_Factory() {
    super();
  }

  /**
   * Each call returns a fresh repository. Several repositories share one client if the caller
   * passes the same instance repeatedly.
   */
  public static HostedWebModuleExternalLinkRepositoryImpl newInstance(OkHttpClient client) {
    return new HostedWebModuleExternalLinkRepositoryImpl(client);
  }

  @Override
  public HostedWebModuleExternalLinkRepositoryImpl get() {
    return newInstance(((OkHttpClient) this.clientProvider.get()));
  }
}
