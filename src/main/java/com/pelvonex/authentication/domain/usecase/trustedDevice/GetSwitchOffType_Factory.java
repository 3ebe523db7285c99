/*
 * Builds a GetSwitchOffType use case for Dagger: get() takes an ITrustedDeviceRepository from
 * repositoryProvider and passes it to the static newInstance, which calls the constructor, so each
 * call returns a new object.
 */
package com.pelvonex.authentication.domain.usecase.trustedDevice;

import com.pelvonex.authentication.domain.repository.trustedDevice.ITrustedDeviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetSwitchOffType_Factory implements Factory<GetSwitchOffType> {
  private Provider<ITrustedDeviceRepository> repositoryProvider;

  @Override
  public GetSwitchOffType get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSwitchOffType newInstance(ITrustedDeviceRepository repository) {
    return new GetSwitchOffType(repository);
  }
}
