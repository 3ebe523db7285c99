/*
 * Builds ReferFriendMenuMoreBadgeUseCase instances from a single IBadgeRepository provider, the
 * same repository type that GetReferFriendAwaitingRewardsBadge_Factory takes. get() resolves it on
 * each call and passes it through the static newInstance to the constructor.
 */
package com.pelvonex.referFriend.domain.useCase.menuMore;

import com.pelvonex.referFriend.domain.repository.badge.IBadgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferFriendMenuMoreBadgeUseCase_Factory implements Factory<ReferFriendMenuMoreBadgeUseCase> {
  private final Provider<IBadgeRepository> repositoryProvider;

  public ReferFriendMenuMoreBadgeUseCase_Factory(Provider<IBadgeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReferFriendMenuMoreBadgeUseCase get() {
    // Each call constructs a new use case around the repository the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static ReferFriendMenuMoreBadgeUseCase newInstance(IBadgeRepository repository) {
    return new ReferFriendMenuMoreBadgeUseCase(repository);
  }
}
