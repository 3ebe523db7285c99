/*
 * Supplies GetReferFriendAwaitingRewardsBadge instances. The stored IBadgeRepository provider is
 * resolved inside get(), and the result goes through the static newInstance to the constructor,
 * producing a new object on each call.
 */
package com.pelvonex.referFriend.domain.useCase.awaitingRewardsBadge;

import com.pelvonex.referFriend.domain.repository.badge.IBadgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetReferFriendAwaitingRewardsBadge_Factory implements Factory<GetReferFriendAwaitingRewardsBadge> {
  private final Provider<IBadgeRepository> repositoryProvider;

  public GetReferFriendAwaitingRewardsBadge_Factory(Provider<IBadgeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetReferFriendAwaitingRewardsBadge get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Takes the repository directly, so tests or other factories can build the use case without a
   * provider.
   */
  public static GetReferFriendAwaitingRewardsBadge newInstance(IBadgeRepository repository) {
    return new GetReferFriendAwaitingRewardsBadge(repository);
  }
}
