package com.ixsafen.hosted.web.module.externallink;

import com.ixsafen.dagger.internal.DaggerGenerated;
import com.ixsafen.dagger.internal.Factory;
import com.ixsafen.dagger.internal.QualifierMetadata;
import com.ixsafen.dagger.internal.ScopeMetadata;
import com.ixsafen.javax.inject.Provider;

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
   * Creates a new repository on each call with the given client and caches nothing.
   */
  public static HostedWebModuleExternalLinkRepositoryImpl newInstance(OkHttpClient client) {
    return new HostedWebModuleExternalLinkRepositoryImpl(client);
  }

  @Override
  public HostedWebModuleExternalLinkRepositoryImpl get() {
    // The provider's value must be an OkHttpClient, or the cast throws ClassCastException.
    return newInstance(((OkHttpClient) this.clientProvider.get()));
  }
}
