/*
 * Supplies GetReferFriendReward use cases to Dagger. create wraps a repository provider in a new
 * factory, and get() asks that provider for a repository and hands it to newInstance, which runs
 * the use case constructor. Each get() call therefore returns a new use case.
 */
package com.pelvonex.referFriend.domain.useCase.reward;

import com.pelvonex.referFriend.domain.repository.reward.IReferFriendRewardRepository;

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
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "nullness:initialization.field.uninitialized"
})
public final class GetReferFriendReward_Factory implements Factory<GetReferFriendReward> {
  private Provider<IReferFriendRewardRepository> repositoryProvider;

  public GetReferFriendReward_Factory(Provider<IReferFriendRewardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetReferFriendReward get() {
    return newInstance(repositoryProvider.get());
  }

  // Static entry point for wiring code; it does the same as calling the constructor with the same
  // provider.
  public static GetReferFriendReward_Factory create(
      Provider<IReferFriendRewardRepository> repositoryProvider) {
    return new GetReferFriendReward_Factory(repositoryProvider);
  }

  // Builds one use case from a repository already in hand, without going through any provider.
  public static GetReferFriendReward newInstance(IReferFriendRewardRepository repository) {
    return new GetReferFriendReward(repository);
  }
}
