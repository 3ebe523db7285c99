/*
 * Creates GetInviteInformation instances for Dagger. get() pulls an IInviteInformationRepository
 * from the stored provider and passes it to the static newInstance, which calls the constructor,
 * so every get() returns a distinct object.
 */
package com.pelvonex.referFriend.domain.useCase.inviteInformation;

import com.pelvonex.referFriend.domain.repository.inviteInformation.IInviteInformationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetInviteInformation_Factory implements Factory<GetInviteInformation> {
  private final Provider<IInviteInformationRepository> repositoryProvider;

  public GetInviteInformation_Factory(Provider<IInviteInformationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInviteInformation get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static, so it needs no factory instance and accepts a repository that has already been
   * resolved.
   */
  public static GetInviteInformation newInstance(IInviteInformationRepository repository) {
    return new GetInviteInformation(repository);
  }
}
