/*
 * Builds MfaStateUseCase objects for the dependency graph from two repository providers. get()
 * pulls one availability repository and then one status repository from its providers, and hands
 * both to newInstance, which calls the constructor. Code that already holds both repositories can
 * call newInstance directly, without going through a factory.
 */
package com.pelvonex.authenticationCommon.domain.usecase.mfaState;

import com.pelvonex.authenticationCommon.domain.repository.mfaAvailability.IMfaAvailabilityRepository;
import com.pelvonex.authenticationCommon.domain.repository.mfaCurrentStatus.IMfaStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MfaStateUseCase_Factory implements Factory<MfaStateUseCase> {
  private final Provider<IMfaAvailabilityRepository> availabilityRepositoryProvider;

  private final Provider<IMfaStatusRepository> statusRepositoryProvider;

  public MfaStateUseCase_Factory(Provider<IMfaAvailabilityRepository> availabilityRepositoryProvider,
      Provider<IMfaStatusRepository> statusRepositoryProvider) {
    this.availabilityRepositoryProvider = availabilityRepositoryProvider;
    this.statusRepositoryProvider = statusRepositoryProvider;
  }

  @Override
  public MfaStateUseCase get() {
    // Each call asks both providers again and returns a new use case. Whether the repositories
    // themselves are shared depends on how those providers are scoped.
    return newInstance(availabilityRepositoryProvider.get(), statusRepositoryProvider.get());
  }

  public static MfaStateUseCase newInstance(IMfaAvailabilityRepository availabilityRepository,
      IMfaStatusRepository statusRepository) {
    return new MfaStateUseCase(availabilityRepository, statusRepository);
  }
}
