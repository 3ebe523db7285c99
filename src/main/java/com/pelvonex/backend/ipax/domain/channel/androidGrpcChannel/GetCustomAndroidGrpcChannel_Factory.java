/*
 * Builds GetCustomAndroidGrpcChannel from the IPAX configuration repository and a
 * GetAndroidChannel, the same two inputs GetDefaultAndroidGrpcChannel takes.
 */
package com.pelvonex.backend.ipax.domain.channel.androidGrpcChannel;

import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike the default-channel factory, this one records no scope, so each request gets a new
 * GetCustomAndroidGrpcChannel, and the GetAndroidChannel it receives has no scope either.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCustomAndroidGrpcChannel_Factory implements Factory<GetCustomAndroidGrpcChannel> {
  private Provider<IIPAXConfigurationRepository> repositoryProvider;

  private Provider<GetAndroidChannel> channelProvider;

  @Override
  public GetCustomAndroidGrpcChannel get() {
    return newInstance(repositoryProvider.get(), channelProvider.get());
  }

  public static GetCustomAndroidGrpcChannel newInstance(IIPAXConfigurationRepository repository,
      GetAndroidChannel channel) {
    return new GetCustomAndroidGrpcChannel(repository, channel);
  }
}
