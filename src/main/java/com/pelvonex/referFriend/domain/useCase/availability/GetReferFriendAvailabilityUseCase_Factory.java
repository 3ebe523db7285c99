/*
 * Creates GetReferFriendAvailabilityUseCase objects for Dagger from a single
 * IReferFriendAvailabilityRepository provider. get() resolves the repository at call time and
 * passes it to the static newInstance, which invokes the constructor.
 */
package com.pelvonex.referFriend.domain.useCase.availability;

import com.pelvonex.referFriend.domain.repository.availability.IReferFriendAvailabilityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetReferFriendAvailabilityUseCase_Factory implements Factory<GetReferFriendAvailabilityUseCase> {
  private final Provider<IReferFriendAvailabilityRepository> repositoryProvider;

  public GetReferFriendAvailabilityUseCase_Factory(
      Provider<IReferFriendAvailabilityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetReferFriendAvailabilityUseCase get() {
    // The repository is fetched again on every get() call, so whether callers share one repository
    // depends on how that binding is provided, not on this class.
    return newInstance(repositoryProvider.get());
  }

  public static GetReferFriendAvailabilityUseCase newInstance(
      IReferFriendAvailabilityRepository repository) {
    return new GetReferFriendAvailabilityUseCase(repository);
  }
}
