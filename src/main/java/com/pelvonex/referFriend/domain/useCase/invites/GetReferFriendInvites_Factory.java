/*
 * Supplies GetReferFriendInvites objects, which depend on two repositories: the invites repository
 * and the invite information repository. Both providers stay unresolved until get(). get() fetches
 * one value from each and hands them, in that order, to the static newInstance and from there to
 * the constructor.
 */
package com.pelvonex.referFriend.domain.useCase.invites;

import com.pelvonex.referFriend.domain.repository.IReferFriendInvitesRepository;
import com.pelvonex.referFriend.domain.repository.inviteInformation.IInviteInformationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetReferFriendInvites_Factory implements Factory<GetReferFriendInvites> {
  private final Provider<IReferFriendInvitesRepository> repositoryProvider;

  private final Provider<IInviteInformationRepository> inviteInformationRepositoryProvider;

  public GetReferFriendInvites_Factory(
      Provider<IReferFriendInvitesRepository> repositoryProvider,
      Provider<IInviteInformationRepository> inviteInformationRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.inviteInformationRepositoryProvider = inviteInformationRepositoryProvider;
  }

  @Override
  public GetReferFriendInvites get() {
    return newInstance(repositoryProvider.get(), inviteInformationRepositoryProvider.get());
  }

  /**
   * The two parameters have different types, so a swapped argument order fails to compile instead
   * of silently mixing up the repositories.
   */
  public static GetReferFriendInvites newInstance(IReferFriendInvitesRepository repository,
      IInviteInformationRepository inviteInformationRepository) {
    return new GetReferFriendInvites(repository, inviteInformationRepository);
  }
}
