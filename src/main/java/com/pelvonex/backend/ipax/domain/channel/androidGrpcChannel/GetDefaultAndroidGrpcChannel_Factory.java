/*
 * Creates GetDefaultAndroidGrpcChannel, pairing the IPAX configuration repository with a
 * GetAndroidChannel taken from a provider.
 */
package com.pelvonex.backend.ipax.domain.channel.androidGrpcChannel;

import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded only as metadata, and get() below constructs a new object and
 * requests a new GetAndroidChannel on each call, so reuse relies on the component caching the
 * result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDefaultAndroidGrpcChannel_Factory implements Factory<GetDefaultAndroidGrpcChannel> {
  private Provider<IIPAXConfigurationRepository> repositoryProvider;

  private Provider<GetAndroidChannel> channelProvider;

  @Override
  public GetDefaultAndroidGrpcChannel get() {
    return newInstance(repositoryProvider.get(), channelProvider.get());
  }

  public static GetDefaultAndroidGrpcChannel newInstance(IIPAXConfigurationRepository repository,
      GetAndroidChannel channel) {
    return new GetDefaultAndroidGrpcChannel(repository, channel);
  }
}
